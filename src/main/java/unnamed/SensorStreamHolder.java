package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.List;

public final class SensorStreamHolder extends ScopedViewModel {
    public final SensorInput scope;
    public final O2SensorTracker repository;
    public final Sensor sensor;
    public final SensorSettings config;
    public final MultiHandler store;
    public final ResultHolder settings;
    public final MutableStateHolder samples;
    public final MutableStateHolder samplesView;
    public final SharedBuffer channel;
    public final ReadOnlyBuffer flow;
    public List latestValues;
    public final JobHandle collectJob;
    public final JobHandle stateJob;

    public SensorStreamHolder(SensorInput scope, O2SensorTracker repository, Sensor sensor, SensorSettings config, MultiHandler store, ResultHolder settings) {
        this.scope = scope;
        this.repository = repository;
        this.sensor = sensor;
        this.config = config;
        this.store = store;
        this.settings = settings;
        this.samples = new MutableStateHolder();
        this.samplesView = this.samples;
        this.channel = SharedBuffers.create(1, 1, OverflowStrategy.DROP_OLDEST);
        this.flow = new ReadOnlyBuffer(this.channel);
        this.latestValues = Collections4.EMPTY;
        this.collectJob = Launchers.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendBlock(this, null, 1), 3);
        this.stateJob = FlowLaunchers.launchIn(new OnEachFlow(repository.values, new SensorValuesBlock(this, null, 0), 1), ViewModelScopes.scopeOf(this));
    }

    @Override // unnamed.ScopedViewModel
    public final void clear() {
        this.stateJob.cancel(null);
        this.collectJob.cancel(null);
    }
}
