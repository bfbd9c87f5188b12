package unnamed;

import android.util.Log;

/** Stand-in for a library internal renamed in the first commit (a library's leveled logger: 0 debug, 1 warn, 2 error). */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(int level, String tag, String message) {
        Log.println(level == 0 ? Log.DEBUG : level == 1 ? Log.WARN : Log.ERROR, tag, message);
    }
}
