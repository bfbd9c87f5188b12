package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/** Stand-in for the sign-in library's holder of its web-operation receiver (library internal, renamed in the first commit; the first commit's own file is left out of the build). */
public class AuthReceiverLogger {
    public static BroadcastReceiver receiver;

    /** Unregisters the held receiver, if any, and forgets it. */
    public static void unregisterReceiver(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = null;
    }
}
