package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for a library internal renamed in the first commit (a connectivity monitor's broadcast receiver, used without a ConnectivityManager). */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final TaggedDelegate monitor;
    public final int kind;

    public ConnectivityReceiver(TaggedDelegate monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.notifyConnectivity(monitor.isNetworkAvailable());
    }
}
