package unnamed;

import android.util.Log;

/** Stand-in for a crash-reporting library internal (obfuscated name kept from the first commit): crash-handling trace points). */
public final class wb6 {
    private wb6() {
    }

    /** Marks that crash handling started. */
    public static void K() {
        Log.v("FirebaseCrashlytics", "Crash handling started");
    }
}
