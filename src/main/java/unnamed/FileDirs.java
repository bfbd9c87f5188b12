/*
 * Returns the app's files directory, retrying once after a 100 ms sleep if the first call gives
 * null, and reporting an error and returning null if both calls fail.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;

public abstract class FileDirs {

    public FileDirs() {
    }

    public static File getFilesDirectory(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            SystemClock.sleep(100L);
            filesDir = context.getFilesDir();
            if (filesDir == null) {
                CoroutineErrors.reportError("getFilesDir returned null twice.");
                return null;
            }
        }
        return filesDir;
    }

    public FileDirs(int i) {
    }
}
