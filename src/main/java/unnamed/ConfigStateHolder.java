package unnamed;

public final class ConfigStateHolder {
    public Boolean enabled;
    public final qc5 exposedState;
    public String name;
    public final qc5 stateFlow;
    public final ConfigSource source;

    public ConfigStateHolder(ConnectionManager2 manager, ConfigSource source) {
        manager.getClass();
        source.getClass();
        this.source = source;
        // name and enabled are not yet assigned at this point
        this.stateFlow = MutableStateFactory.create(new ConfigState(source.current(), name, enabled));
        this.exposedState = this.stateFlow;
        manager.eventSource.addObserver(new ObserverAdapter(new MultiHandler(this, 3)));
    }
}
