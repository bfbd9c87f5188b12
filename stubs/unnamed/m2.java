package unnamed;

import android.util.Log;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): the client's logger. */
public final class m2 {
    private m2() { }
    public static void e(String message) { Log.w("Firestore", message); }
}
