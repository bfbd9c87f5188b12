package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends a handled exception to crash reporting; fail throws an invalid-argument error. */
object ErrorReporter {
    @JvmStatic
    fun <T> fail(message: String): T = throw IllegalArgumentException(message)

    @JvmStatic
    fun report(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
