package unnamed;

import android.util.Log;

/** Stand-in for the document store's logger (library internal, renamed in the first commit). */
public class ValidationLogger {
    public void warn(String message) {
        Log.w("Firestore", message);
    }
}
