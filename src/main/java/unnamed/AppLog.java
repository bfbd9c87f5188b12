/*
 * Writes every message to Android's Log under one fixed tag: log, debug and message all log at
 * debug level, and error logs at error level with the throwable's stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log, one logger under the names its callers use.
 */
public final class AppLog {
    public static final AppLog instance = new AppLog();
    public static final AppLog logger = instance;

    private AppLog() {
    }

    public final void log(String message) {
        Log.d("Piston", message);
    }

    public final void debug(String message) {
        log(message);
    }

    public final void message(String message) {
        log(message);
    }

    public final void error(Throwable error) {
        // String.valueOf turns a missing message into the text null.
        Log.e("Piston", String.valueOf(error.getMessage()), error);
    }
}
