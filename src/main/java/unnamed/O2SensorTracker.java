/*
 * Watches the eight O2 short-term fuel trim sensors and records in excludedSensors those whose
 * first reading is above 99.2, but only while the remote DYNAMICALLY_UNAVAILABLE_SENSORS
 * capability is on. The constructor builds a scope on the IO dispatcher, launches a suspend block
 * and a collector of enabled-sensor changes in it, and subscribes to connection state. start and
 * stop run or cancel a SensorPoller job and publish READING or IDLE through the state flow.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks O2 sensors whose readings look invalid and marks them as excluded.
 */
public final class O2SensorTracker {
    public final ClockHolder clock;
    public final ConnectionManager2 scope;
    public final RemoteConfigValues capabilities;
    public final SensorStates settings;
    public final SensorRegistry diagnostics;
    public final SensorSettings sensorRepo;
    /**
     * Scope on Dispatchers.IO with its own fresh Job; nothing in this class ties it to a
     * lifecycle.
     */
    public final CoroutineScope coroutineScope;
    public Set trackedSensors;
    /**
     * Filled by checkReading; a set, so a sensor is recorded once however many bad readings
     * arrive.
     */
    public final HashSet excludedSensors;
    /**
     * Starts IDLE; start sets READING and stop sets IDLE.
     */
    public final MutableStateFlow state;
    public final MutableStateFlow stateAlias;
    /**
     * Both taken from the settings' source flows rather than created here.
     */
    public final MutableStateFlow stateSource;
    public final MutableStateFlow stateSourceAlias;
    public Job monitorJob;
    public boolean isActive;
    /**
     * The only sensors checkReading tests against the 99.2 limit.
     */
    public static final Set O2_SENSORS = ArraysKt.toSet(new Sensor[]{
            Sensor.O2_SENSOR_1_STFT, Sensor.O2_SENSOR_2_STFT, Sensor.O2_SENSOR_3_STFT, Sensor.O2_SENSOR_4_STFT,
            Sensor.O2_SENSOR_5_STFT, Sensor.O2_SENSOR_6_STFT, Sensor.O2_SENSOR_7_STFT, Sensor.O2_SENSOR_8_STFT});

    /**
     * Returns false only when the capability is on, the sensor is in O2_SENSORS and its first
     * reading is above 99.2; e.g. 99.5 adds the sensor to excludedSensors and returns false, while
     * 99.2, an empty list or a null value return true. Any other sensor, or a disabled capability,
     * returns true.
     */
    public static final boolean checkReading(O2SensorTracker tracker, Sensor sensor, List list) {
        if (tracker.capabilities.getBoolean(Capability.DYNAMICALLY_UNAVAILABLE_SENSORS)) {
            Double d = null;
            SensorReading reading = (SensorReading) CollectionsKt.firstOrNull(list);
            if (reading != null) {
                d = reading.value;
            }
            if (O2_SENSORS.contains(sensor)) {
                if (d == null || d.doubleValue() <= 99.2d) {
                    return true;
                }
                tracker.excludedSensors.add(sensor);
                return false;
            }
        }
        return true;
    }

    public O2SensorTracker(ConnectionManager2 connectionManager, RemoteConfigValues capabilities, SensorStates settings, SensorSettings sensorSettings, SensorRegistry sensorRegistry, ClockHolder clockHolder) {
        this.scope = connectionManager;
        this.capabilities = capabilities;
        this.settings = settings;
        this.sensorRepo = sensorSettings;
        this.diagnostics = sensorRegistry;
        this.clock = clockHolder;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher background = Dispatchers.getIO();
        Job parentJob = JobKt.Job((Job) null);
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(background.plus(parentJob));
        this.trackedSensors = SetsKt.emptySet();
        this.excludedSensors = new HashSet();
        MutableStateFlow readState = StateFlowKt.MutableStateFlow(ReadState.IDLE);
        this.state = readState;
        this.stateAlias = readState;
        this.stateSource = settings.source;
        this.stateSourceAlias = settings.secondarySource;
        // Launched in the constructor, so this block starts as soon as the tracker exists, before
        // start is called.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendBlock(23, this, 0));
        MutableStateFlow changes = sensorSettings.prefs.enabledSensorsFlow;
        CaseDispatchSuspendLambda block = new CaseDispatchSuspendLambda(this, null, 13);
        // Each emission of the enabled-sensors flow runs the block inside the tracker's scope.
        FlowKt.launchIn(FlowKt.onEach(changes, (Function2) block), this.coroutineScope);
        Observable connectionEvents = connectionManager.getConnectionStateFlow();
        MultiRoleAdapter handler = new MultiRoleAdapter(this, 26);
        // Connection state events go to the adapter, built with this tracker as its owner.
        connectionEvents.subscribe((Consumer) handler);
    }

    /**
     * Starts the reading loop (SensorPoller) unless it runs; state turns READING.
     */
    public final void start() {
        // A live job makes a repeated start do nothing; a finished or cancelled job is replaced.
        if (this.monitorJob != null && this.monitorJob.isActive()) {
            return;
        }
        // READING is published before the poller is created and started.
        this.state.setValue(ReadState.READING);
        this.monitorJob = new SensorPoller(this).start();
    }

    /**
     * Stops the reading loop; state turns IDLE. The readings read so far stay.
     */
    public final void stop() {
        Job job = this.monitorJob;
        if (job != null) {
            job.cancel(null);
            // Clearing the reference lets the next start create a new poller without looking at
            // the cancelled job.
            this.monitorJob = null;
        }
        // IDLE is published even when no job was running.
        this.state.setValue(ReadState.IDLE);
    }
}
