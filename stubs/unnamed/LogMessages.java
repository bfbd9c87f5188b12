package unnamed;

import android.util.Log;

/** Stand-in for the document store's logger (library internal, renamed in the first commit). */
public final class LogMessages {
    private LogMessages() {
    }

    public static void warn(int level, String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
