/*
 * Three fixed channels, each writing messages straight to the Android log under tag DeepLink at
 * its own priority.
 */
package unnamed;

import android.util.Log;

/** Stand-in for the measurement library's logger (library internal, renamed in the first commit): warnings, infos and exceptions channels. */
public class DeepLinkLogger {
    public final Channel warnings = new Channel(Log.WARN);
    public final Channel infos = new Channel(Log.INFO);
    public final Channel exceptions = new Channel(Log.ERROR);

    /** One log level. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void info(String message) {
            Log.println(priority, "DeepLink", message);
        }

        public void logFailure(int code, Throwable error, String message) {
            Log.println(priority, "DeepLink", message + ": " + code + ", " + error);
        }

        public void logValidationFailure(String message, Object a, Object b, Object c) {
            Log.println(priority, "DeepLink", message + ": " + a + ", " + b + ", " + c);
        }

        public void logException(Exception error, String message) {
            Log.println(priority, "DeepLink", message + ": " + error);
        }
    }
}
