/*
 * ViewModel for a live sensor screen. It builds a sorted list of rows from the enabled sensors,
 * their latest readings and the supported-sensor summary, and posts the list as a SensorListState.
 * The constructor launches three coroutine jobs in viewModelScope and subscribes to connection
 * state on the main scheduler; onCleared cancels the jobs and clears the subscriptions.
 * publishSensorData reads the mutable fields sensors, sensorValues and dtcSummary afresh on every
 * call.
 */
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SensorViewModel extends ViewModel implements SensorScreenListener {
    public List sensors;
    public Map sensorValues;
    public DtcSummary dtcSummary;
    public final O2SensorTracker config;
    public final SensorSettings sensorRepository;
    public final MultiHandler dataSource;
    public final ResultHolder settings;
    public final Job sensorJob;
    public final Job refreshJob;
    public final Job initialJob;
    public final PublishSubject sensorsMutable;
    public final PublishSubject sensorsMutableRef;
    public final MutableLiveData pendingUpdates;
    public final MutableLiveData pendingUpdatesRef;
    public final SimpleDateFormat timeFormat;
    public final CompositeDisposable jobs;

    public SensorViewModel(ConnectionManager2 requestSender, O2SensorTracker o2SensorTracker, SensorSettings sensorSettings, MultiHandler multiHandler, ResultHolder resultHolder, SchedulerProvider schedulers) {
        this.config = o2SensorTracker;
        this.sensorRepository = sensorSettings;
        this.dataSource = multiHandler;
        this.settings = resultHolder;
        // One subject is stored in both fields, and likewise one LiveData below, so emissions
        // through either reference reach the same observers.
        PublishSubject channel = PublishSubject.create();
        this.sensorsMutable = channel;
        this.sensorsMutableRef = channel;
        MutableLiveData updates = new MutableLiveData();
        this.pendingUpdates = updates;
        this.pendingUpdatesRef = updates;
        // Formats timestamps with milliseconds, for example 14:03:07.250.
        this.timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
        this.sensorValues = MapsKt.emptyMap();
        // The sensor list starts as the enabled sensors from the settings.
        this.sensors = (List) sensorSettings.prefs.enabledSensors;
        this.jobs = new CompositeDisposable();
        // Three jobs are launched in the order sensor, refresh, initial; they are the same
        // SensorViewModelJob type, differing only in the last constructor argument.
        this.sensorJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SensorViewModelJob(this, null, 1));
        this.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SensorViewModelJob(this, null, 2));
        this.initialJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SensorViewModelJob(this, null, 0));
        // Connection-state events are delivered on the main scheduler, and the subscription is
        // kept in jobs so that onCleared can clear it.
        Observable stream = requestSender.getConnectionStateFlow().observeOn(SchedulerProvider.main());
        ViewModelCallback callback = new ViewModelCallback(this, 3);
        this.jobs.add(stream.subscribe(callback));
    }

    @Override
    public final void saveState() {
        O2SensorTracker o2SensorTracker = this.config;
        HashSet excluded = o2SensorTracker.excludedSensors;
        // Passes the tracker's excluded sensors to the settings repository's keepOnly.
        this.sensorRepository.keepOnly(excluded);
    }

    @Override
    public final void activate() {
        // Once this is set, the hint about unavailable sensors is no longer prepended.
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
        // An empty sensor list produces a single noSensors notice instead of rows.
        if (!sensors.isEmpty()) {
            // The initial capacity is the list size, or 10 when the size is unknown.
            ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(sensors, 10));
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
                // A sensor with no entry in sensorValues gets no display value.
                if (readings == null) {
                    sensorDisplay = null;
                } else {
                    sensorDisplay = multiHandler.getSensorDisplay(sensor, ((SensorReading) CollectionsKt.lastOrNull(readings)).value);
                }
                DtcSummary dtcSummary = this.dtcSummary;
                SensorSettings sensorSettings = this.sensorRepository;
                Set supported;
                SensorDataBase item;
                // A sensor is available when no summary or supported set exists, or when the set
                // contains it, and it is not excluded; for example, with supported {A}, sensor B
                // gets an unavailable row.
                if ((dtcSummary == null || (supported = dtcSummary.supportedSensors) == null || supported.contains(sensor)) && !config.excludedSensors.contains(sensor)) {
                    UnitLabel name = SensorSettings.createLabel(sensor);
                    FormattedValue value = sensorDisplay != null ? sensorDisplay.value : null;
                    SensorReading latest;
                    Long timestamp;
                    if (readings != null && (latest = (SensorReading) CollectionsKt.lastOrNull(readings)) != null) {
                        timestamp = latest.timestamp;
                    } else {
                        timestamp = null;
                    }
                    DisplayText time;
                    // Without a reading, the time cell shows the zero-timestamp string resource.
                    if (timestamp == null) {
                        time = new UnitLabel(R.string.live_data_zero_timestamp, null);
                    } else {
                        String formatted = this.timeFormat.format(timestamp);
                        time = new PlainText(formatted);
                    }
                    DisplayText unit;
                    // The unit comes from the display when present; otherwise it is the sensor's
                    // default unit label for the current units system.
                    if (sensorDisplay == null || (unit = sensorDisplay.unit) == null) {
                        unit = MultiHandler.getUnitLabelRes(sensor, multiHandler.getUnitsSystem());
                    }
                    SensorReading statusReading;
                    Integer status;
                    int statusValue;
                    // The location label uses the latest reading's status, or 0 when there is
                    // none.
                    if (readings != null && (statusReading = (SensorReading) CollectionsKt.lastOrNull(readings)) != null && (status = statusReading.status) != null) {
                        statusValue = status;
                    } else {
                        statusValue = 0;
                    }
                    UnitLabel label = sensorSettings.createLocationLabel(sensor, statusValue);
                    SensorData row = new SensorData(name, value, time, unit, label);
                    item = new AvailableSensorData(sensor, row);
                } else {
                    UnitLabel name = SensorSettings.createLabel(sensor);
                    SensorReading statusReading;
                    Integer status;
                    int statusValue;
                    if (readings != null && (statusReading = (SensorReading) CollectionsKt.lastOrNull(readings)) != null && (status = statusReading.status) != null) {
                        statusValue = status;
                    } else {
                        statusValue = 0;
                    }
                    UnitLabel label = sensorSettings.createLocationLabel(sensor, statusValue);
                    // Unavailable rows carry only the name and the location label.
                    SensorData row = new SensorData(name, null, null, null, label);
                    item = new SensorNotAvailableData(sensor, row);
                    // Records that at least one sensor is unavailable.
                    unavailable = 1;
                }
                rows.add(item);
            }
            items = CollectionsKt.sortedWith(rows, new ItemComparator(17));
            // The unavailable hint is placed ahead of the sorted rows only while the tracker is
            // inactive.
            if (unavailable != 0 && !config.isActive) {
                items = CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(ListNotices.unavailableHint), (Iterable) items);
            }
        } else {
            items = CollectionsKt.listOf(ListNotices.noSensors);
        }
        // postValue lets this run from a background thread; the main thread delivers the value
        // later.
        this.pendingUpdates.postValue(new SensorListState(items));
    }
}
