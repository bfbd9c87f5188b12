/*
 * Builds a MutableStateFlow of ConfigState from source.current() together with the name and
 * enabled fields, and exposes that same flow as exposedState. It then subscribes a MultiHandler of
 * kind 3 to the manager's state updates.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigStateHolder {
    public Boolean enabled;
    public final MutableStateFlow<ConfigState> exposedState;
    public String name;
    public final MutableStateFlow<ConfigState> stateFlow;
    public final AdapterSource source;

    public ConfigStateHolder(ConnectionManager2 manager, AdapterSource source) {
        // Both arguments are null-checked through getClass before anything is stored.
        manager.getClass();
        source.getClass();
        this.source = source;
        // name and enabled are not yet assigned at this point
        this.stateFlow = StateFlowKt.MutableStateFlow(new ConfigState(source.current(), name, enabled));
        this.exposedState = this.stateFlow;
        // The subscription is made last, after both flow fields are assigned.
        manager.getStateUpdates().subscribe(new MultiHandler(this, 3));
    }
}
