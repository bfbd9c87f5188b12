package unnamed;

import android.util.Log;

/**
 * fail throws an invalid-argument error; report records a caught, non-fatal exception in the log
 * (the crash reporter's recordException role) and lets the caller go on.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static <T> T fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(Throwable error) {
        Log.w("ErrorReporter", "Non-fatal error", error);
    }
}
