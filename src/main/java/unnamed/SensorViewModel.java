package unnamed;

import com.daltafen.core.sensor.Sensor;
import com.daltafen.piston.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Turns the stored sensor list, the latest readings and the DTC support info into rows posted to
 * pendingUpdates.
 */
public final class SensorViewModel extends ScopedViewModel implements SensorScreenListener {
    public List sensors;
    public Map sensorValues;
    public DtcSummary dtcSummary;
    public final O2SensorTracker config;
    public final SensorSettings sensorRepository;
    public final MultiHandler dataSource;
    public final ResultHolder settings;
    public final JobHandle sensorJob;
    public final JobHandle refreshJob;
    public final JobHandle initialJob;
    public final EventChannel sensorsMutable;
    public final EventChannel sensorsMutableRef;
    public final MutableStateHolder pendingUpdates;
    public final MutableStateHolder pendingUpdatesRef;
    public final SimpleDateFormat timeFormat;
    public final DisposableBag jobs;

    public SensorViewModel(RequestSender requestSender, O2SensorTracker o2SensorTracker, SensorSettings sensorSettings, MultiHandler multiHandler, ResultHolder resultHolder, AppSchedulers schedulers) {
        this.config = o2SensorTracker;
        this.sensorRepository = sensorSettings;
        this.dataSource = multiHandler;
        this.settings = resultHolder;
        // Each pair of fields refers to one shared object.
        EventChannel channel = new EventChannel();
        this.sensorsMutable = channel;
        this.sensorsMutableRef = channel;
        MutableStateHolder updates = new MutableStateHolder();
        this.pendingUpdates = updates;
        this.pendingUpdatesRef = updates;
        // Times show milliseconds, for example 14:03:07.250.
        this.timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
        this.sensorValues = EmptyMaps.instance;
        this.sensors = (List) sensorSettings.prefs.sensors;
        this.jobs = new DisposableBag();
        // All three jobs run in the view model scope and are cancelled in onCleared.
        this.sensorJob = CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(this), null, null, new SensorViewModelJob(this, null, 1), 3);
        this.refreshJob = CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(this), null, null, new SensorViewModelJob(this, null, 2), 3);
        this.initialJob = CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(this), null, null, new SensorViewModelJob(this, null, 0), 3);
        // Events are handled on the main thread. The subscription joins jobs, so jobs.clear() ends
        // it.
        EventStream stream = requestSender.events.observeOn(AppSchedulers.mainThread());
        ViewModelCallback callback = new ViewModelCallback(this, 3);
        CallbackObserver observer = new CallbackObserver(callback);
        stream.subscribe(observer);
        Disposables.addTo(this.jobs, observer);
    }

    @Override
    public final void saveState() {
        O2SensorTracker o2SensorTracker = this.config;
        HashSet excluded = o2SensorTracker.excludedSensors;
        // Passes the tracker's excluded set to keepOnly.
        this.sensorRepository.keepOnly(excluded);
    }

    @Override
    public final void activate() {
        // Setting isActive first keeps the unavailable hint out of this publish.
        this.config.isActive = true;
        publishSensorData();
    }

    @Override
    public final void onCleared() {
        this.initialJob.cancel(null);
        this.sensorJob.cancel(null);
        this.refreshJob.cancel(null);
        this.jobs.clear();
    }

    public final void publishSensorData() {
        List sensors = this.sensors;
        List items;
        // An empty sensor list yields only the noSensors notice.
        if (!sensors.isEmpty()) {
            ArrayList rows = new ArrayList(CollectionSizes.sizeOrDefault(sensors, 10));
            Iterator it = sensors.iterator();
            int unavailable = 0;
            O2SensorTracker config;
            while (true) {
                boolean hasNext = it.hasNext();
                config = this.config;
                if (!hasNext) {
                    break;
                }
                Sensor sensor = (Sensor) it.next();
                List readings = (List) this.sensorValues.get(sensor);
                MultiHandler multiHandler = this.dataSource;
                SensorDisplay sensorDisplay;
                // With no readings, sensorDisplay stays null and the row falls back to
                // placeholders.
                if (readings == null) {
                    sensorDisplay = null;
                } else {
                    sensorDisplay = multiHandler.getSensorDisplay(sensor, ((SensorReading) ListUtils.lastOrNull(readings)).value);
                }
                DtcSummary dtcSummary = this.dtcSummary;
                SensorSettings sensorSettings = this.sensorRepository;
                Set supported;
                SensorListItem item;
                // A sensor is available when it is not excluded and the DTC summary is absent,
                // lists no supported set, or lists this sensor.
                if ((dtcSummary == null || (supported = dtcSummary.supportedSensors) == null || supported.contains(sensor)) && !config.excludedSensors.contains(sensor)) {
                    ResourceText name = SensorSettings.nameOf(sensor);
                    PlainText value = sensorDisplay != null ? sensorDisplay.value : null;
                    SensorReading latest;
                    Long timestamp;
                    if (readings != null && (latest = (SensorReading) ListUtils.lastOrNull(readings)) != null) {
                        timestamp = latest.timestamp;
                    } else {
                        timestamp = null;
                    }
                    DisplayText time;
                    // With no reading, the zero-timestamp string is shown instead of a time.
                    if (timestamp == null) {
                        time = new ResourceText(R.string.live_data_zero_timestamp, null);
                    } else {
                        String formatted = this.timeFormat.format(timestamp);
                        time = new PlainText(formatted);
                    }
                    DisplayText unit;
                    // A missing unit falls back to the placeholder for the current unit system.
                    if (sensorDisplay == null || (unit = sensorDisplay.unit) == null) {
                        unit = MultiHandler.placeholderFor(sensor, multiHandler.unitSystem());
                    }
                    SensorReading statusReading;
                    Integer status;
                    int statusValue;
                    // Status is 0 when there is no reading or its status is null.
                    if (readings != null && (statusReading = (SensorReading) ListUtils.lastOrNull(readings)) != null && (status = statusReading.status) != null) {
                        statusValue = status;
                    } else {
                        statusValue = 0;
                    }
                    ResourceText label = sensorSettings.formatLabel(sensor, statusValue);
                    SensorRow row = new SensorRow(name, value, time, unit, label);
                    item = new AvailableSensorData(sensor, row);
                } else {
                    ResourceText name = SensorSettings.nameOf(sensor);
                    SensorReading statusReading;
                    Integer status;
                    int statusValue;
                    if (readings != null && (statusReading = (SensorReading) ListUtils.lastOrNull(readings)) != null && (status = statusReading.status) != null) {
                        statusValue = status;
                    } else {
                        statusValue = 0;
                    }
                    ResourceText label = sensorSettings.formatLabel(sensor, statusValue);
                    SensorRow row = new SensorRow(name, null, null, null, label);
                    item = new SensorNotAvailableData(sensor, row);
                    // A flag set by any unavailable row, which decides whether the hint is added
                    // below.
                    unavailable = 1;
                }
                rows.add(item);
            }
            // Rows are sorted after all are built, so they do not keep the order of the sensor
            // list.
            items = ListUtils.sortedWith(rows, new ItemComparator(17));
            // The hint goes first only when a row is unavailable and the tracker is not active.
            if (unavailable != 0 && !config.isActive) {
                items = ListUtils.plus(ListsKt.listOf(ListNotices.unavailableHint), items);
            }
        } else {
            items = ListsKt.listOf(ListNotices.noSensors);
        }
        this.pendingUpdates.post(new SensorListState(items));
    }
}
