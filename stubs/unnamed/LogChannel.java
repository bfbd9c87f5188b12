package unnamed;

import android.util.Log;

/** Stand-in for the measurement library's log channel (library internal, renamed in the first commit): writes at one level under one tag. */
public class LogChannel {
    public final int priority;
    public final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void logOne(Object first, String message) {
        log(message + ": " + first);
    }

    public void logTwo(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void logThree(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
