package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Stand-in for a broadcast helper (library internal, renamed in the first commit); the broadcast options are not applied. */
public final class BroadcastCompat {
    private BroadcastCompat() {
    }

    public static BroadcastOptions prepareOptions(BroadcastOptions options) {
        return options;
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent);
    }
}
