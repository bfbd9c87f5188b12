package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks O2 sensors whose readings look invalid and marks them as excluded.
 */
public final class O2SensorTracker {
    public final ClockHolder clock;
    public final ConnectionManager2 scope;
    public final Capabilities capabilities;
    public final Settings settings;
    public final SensorRegistry diagnostics;
    public final SensorSettings sensorRepo;
    public final ScopeHandle coroutineScope;
    public Set trackedSensors;
    public final HashSet excludedSensors;
    public final StateSlot state;
    public final StateSlot stateAlias;
    public final StateSlot stateSource;
    public final StateSlot stateSourceAlias;
    public LaunchedJob monitorJob;
    public boolean isActive;
    /**
     * The eight short-term fuel trim O2 sensors checked by checkReading.
     */
    public static final Set O2_SENSORS = ArrayConversions.toSet(new Sensor[]{
            Sensor.O2_SENSOR_1_STFT, Sensor.O2_SENSOR_2_STFT, Sensor.O2_SENSOR_3_STFT, Sensor.O2_SENSOR_4_STFT,
            Sensor.O2_SENSOR_5_STFT, Sensor.O2_SENSOR_6_STFT, Sensor.O2_SENSOR_7_STFT, Sensor.O2_SENSOR_8_STFT});

    /**
     * Returns false and records the sensor as excluded when an O2 sensor's first reading exceeds
     * 99.2; every other case returns true.
     */
    public static final boolean checkReading(O2SensorTracker tracker, Sensor sensor, List list) {
        // Without this capability no sensor is ever excluded.
        if (tracker.capabilities.has(Capability.DYNAMICALLY_UNAVAILABLE_SENSORS)) {
            Double d = null;
            SensorReading reading = (SensorReading) ListUtils.firstOrNull(list);
            if (reading != null) {
                d = reading.value;
            }
            if (O2_SENSORS.contains(sensor)) {
                // A missing reading passes. 99.2 passes, while 99.3 is excluded.
                if (d == null || d.doubleValue() <= 99.2d) {
                    return true;
                }
                // Entries are only added here.
                tracker.excludedSensors.add(sensor);
                return false;
            }
        }
        return true;
    }

    public O2SensorTracker(ConnectionManager2 connectionManager, Capabilities capabilities, Settings settings, SensorSettings sensorSettings, SensorRegistry sensorRegistry, ClockHolder clockHolder) {
        this.scope = connectionManager;
        this.capabilities = capabilities;
        this.settings = settings;
        this.sensorRepo = sensorSettings;
        this.diagnostics = sensorRegistry;
        this.clock = clockHolder;
        WorkDispatcher defaultDispatcher = DispatcherPool.DEFAULT;
        BackgroundDispatcher background = BackgroundDispatcher.INSTANCE;
        ParentJob parentJob = JobFactory.create();
        // Own scope on the background dispatcher with a fresh parent job.
        this.coroutineScope = ScopeUtils.scopeOf(StringUtils.plus(background, parentJob));
        this.trackedSensors = EmptySet.INSTANCE;
        this.excludedSensors = new HashSet();
        // Starts IDLE; state and stateAlias are the same slot.
        StateSlot readState = StateSlots.create(ReadState.IDLE);
        this.state = readState;
        this.stateAlias = readState;
        this.stateSource = settings.source;
        this.stateSourceAlias = settings.secondarySource;
        CoroutineLauncher.launch(this.coroutineScope, null, null, new SuspendBlock(this, null, 23), 3);
        StateSlot changes = (StateSlot) sensorSettings.prefs.changes;
        CaseDispatchSuspendLambda block = new CaseDispatchSuspendLambda(this, null, 13);
        RxPlugins.launchIn(new FlowLauncher(changes, block, 1), this.coroutineScope);
        EventStream connectionEvents = connectionManager.connectionStateFlow;
        MultiRoleAdapter handler = new MultiRoleAdapter(this, 26);
        connectionEvents.subscribe(new LambdaListener(handler));
    }

}
