/*
 * Writes debug messages to Android's log under the tag "Piston".
 */
package unnamed;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class DebugLog {
    public static final DebugLog instance = new DebugLog();

    public final void log(String message) {
        Log.d("Piston", message);
    }
}
