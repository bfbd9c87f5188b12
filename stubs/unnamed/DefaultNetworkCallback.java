package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Stand-in for a library internal renamed in the first commit (a connectivity monitor's network callback). */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final TaggedDelegate monitor;
    public final int kind;

    public DefaultNetworkCallback(TaggedDelegate monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.notifyConnectivity(true);
    }

    @Override
    public void onLost(Network network) {
        monitor.notifyConnectivity(false);
    }
}
