package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends a handled exception to crash reporting. */
object ErrorReporter {
    @JvmStatic
    fun report(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
