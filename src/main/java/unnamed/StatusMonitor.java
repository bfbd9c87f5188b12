package unnamed;

import com.google.android.play.core.review.ReviewManager;

/**
 * The in-app review prompt's state. The home screen asks for a review after the user disconnects
 * (TaggedHandler's REQUEST_REVIEW), and only when these flags and the counters allow it.
 */
public final class StatusMonitor {
    public final ReviewCounter reviewCounter;
    public final RateStore rateStore;
    public final RemoteConfigValues toggles;
    public final ReviewManager reviewClient;
    public final ConnectionManager2 sender;
    /** Cleared when a review request fails, so the app stops asking in this run. */
    public boolean promptEnabled = true;
    /** A connection reached CONNECTED in this run of the app. */
    public boolean sessionComplete;
    /** The review flow was launched and has finished. */
    public boolean promptDismissed;
    /** The review flow was launched in this run of the app. */
    public boolean promptShown;

    public StatusMonitor(
            ConnectionManager2 sender,
            ReviewCounter reviewCounter,
            RemoteConfigValues toggles,
            ReviewManager reviewClient,
            RateStore rateStore
    ) {
        this.sender = sender;
        this.reviewCounter = reviewCounter;
        this.toggles = toggles;
        this.reviewClient = reviewClient;
        this.rateStore = rateStore;
        // Each connection state from sender updates the session flags.
        sender.getStateUpdates().subscribe(state -> onState((ConnectionState) state));
    }

    private void onState(ConnectionState state) {
        if (state == ConnectionState.CONNECTED) {
            sessionComplete = true;
        }
    }

    /** Called on every resume of the main screen: takes in the connection state as it is now. */
    public final void refresh() {
        onState(sender.getConnectionState());
    }
}
