package unnamed;

import android.util.Log;

/** Stand-in for a library's diagnostics helpers (library internal, renamed in the first commit). */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static String typeName(Object valueType) {
        return String.valueOf(valueType);
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
