package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the connected vehicle's capabilities; the capability reader sets state on connect.
 */
public final class ResultHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public final HeldResult current() {
        return (HeldResult) this.state.getValue();
    }
}
