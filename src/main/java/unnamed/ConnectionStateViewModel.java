package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model that follows the connection state (MultiRoleAdapter kind 18 hands each new state
 * to it). No view model in the code registers that handler yet.
 */
public abstract class ConnectionStateViewModel extends ViewModel {
    public ConnectionState connectionState;

    public abstract void onConnectionStateChanged();
}
