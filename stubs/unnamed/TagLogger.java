package unnamed;

import android.util.Log;

/** Stand-in for a tagged debug logger (library internal, renamed in the first commit). */
public class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
