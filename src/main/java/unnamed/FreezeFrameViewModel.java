/*
 * Builds the freeze-frame sensor list shown on screen. Sensor data changes and billing tier
 * changes arrive as flows collected in the view-model scope, connection state arrives on the main
 * thread through Rx, and the readout controller's read state is forwarded by a LiveData observer.
 * The flow collectors store their value and call updateUi, as does the Rx subscription, and
 * updateUi rebuilds the whole list each time and posts it with a busy flag to stateFlowEmitter.
 * onCleared cancels both jobs, disposes the Rx subscription and removes the LiveData observer.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.daltafen.core.sensor.Sensor;
import com.daltafen.piston.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FreezeFrameViewModel extends ViewModel {
    public final ConnectionManager2 connectionManager;
    /**
     * Latest readings per Sensor, each a list whose first reading is the one shown; empty until
     * the first flow emission.
     */
    public Map sensorData;
    public final DataCollector sensorFilter;
    public final SensorSettings sensorRules;
    public final MultiHandler valueMapper;
    public final FaultsReadoutController vehicleStateRepo;
    public final Job observeJob;
    public final MutableLiveData stateFlowEmitter;
    /**
     * Same object as stateFlowEmitter; both names reach one LiveData.
     */
    public final MutableLiveData stateFlowEmitterAlias;
    public final Job scanJob;
    public final CompositeDisposable disposables;
    public PermissionState selectedSensorDetails;
    /**
     * Taken from the controller at construction; updateUi treats any value other than IDLE as
     * busy.
     */
    public ReadState2 readState;

    public FreezeFrameViewModel(ConnectionManager2 connectionManager, FaultsReadoutController faultsReadoutController,
                                DataCollector sensorFilter, SensorSettings sensorSettings, MultiHandler multiHandler, BillingRepository billingRepository) {
        this.connectionManager = connectionManager;
        this.vehicleStateRepo = faultsReadoutController;
        this.sensorFilter = sensorFilter;
        this.sensorRules = sensorSettings;
        this.valueMapper = multiHandler;
        this.stateFlowEmitter = new MutableLiveData<FaultsListState>();
        this.stateFlowEmitterAlias = stateFlowEmitter;
        this.disposables = new CompositeDisposable();
        this.sensorData = Collections.emptyMap();
        this.readState = faultsReadoutController.getState();
        this.selectedSensorDetails = billingRepository.getTier();
        // All fields updateUi reads are assigned above, before either flow is launched.
        this.scanJob = FlowKt.launchIn(FlowKt.onEach(sensorFilter.getChanges(), (map, continuation) -> {
            this.sensorData = map;
            updateUi(this);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
        this.observeJob = FlowKt.launchIn(FlowKt.onEach(billingRepository.tierFlow, (state, continuation) -> {
            this.selectedSensorDetails = state;
            updateUi(this);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
        // Connection and readout events are handled on the UI thread.
        Disposable connectionListener = connectionManager.getConnectionStateFlow().observeOn(AndroidSchedulers.mainThread()).subscribe(state -> updateUi(this));
        this.disposables.add(connectionListener);
        // observeForever has no lifecycle owner, so the observer stays registered until onCleared
        // removes it.
        faultsReadoutController.getMutableState().observeForever(this.readStateObserver);
    }

    /** The readout's read state (TaggedHolder kind 20 sets it and updates the list). */
    private final androidx.lifecycle.Observer<ReadState2> readStateObserver = state -> new TaggedHolder(this, 20).accept(state);

    public static final void updateUi(FreezeFrameViewModel freezeFrameViewModel) {
        MutableLiveData emitter = freezeFrameViewModel.stateFlowEmitter;
        boolean busy = freezeFrameViewModel.readState != ReadState2.IDLE;
        MultiHandler mapper = freezeFrameViewModel.valueMapper;
        SensorSettings settings = freezeFrameViewModel.sensorRules;
        Map data = freezeFrameViewModel.sensorData;
        LinkedHashMap visible = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            // When the tier is anything but PermissionMissing, secondary sensors are left out;
            // with PermissionMissing every sensor is kept.
            if (!Intrinsics.areEqual(freezeFrameViewModel.selectedSensorDetails, PermissionMissing.INSTANCE)) {
                Sensor key = (Sensor) entry.getKey();
                if (SensorSettings.isSecondary(key)) {
                    continue;
                }
            }
            visible.put(entry.getKey(), entry.getValue());
        }
        int size = visible.size();
        ArrayList list = new ArrayList<>(size);
        for (Map.Entry entry : (Set<Map.Entry>) visible.entrySet()) {
            Sensor key = (Sensor) entry.getKey();
            List value = (List) entry.getValue();
            // Only the first reading of each list is displayed; for an empty list, first throws
            // NoSuchElementException.
            SensorDisplay display = mapper.getSensorDisplay(key, ((SensorReading) CollectionsKt.first(value)).value);
            UnitLabel label = SensorSettings.createLabel(key);
            Integer index = ((SensorReading) CollectionsKt.first(value)).status;
            // When the mapper gives no unit, the unit label comes from the sensor and the current
            // units system; a null status becomes location index 0.
            list.add(new FreezeFrameSensorItem(key, new SensorData(label, display.value, null, display.unit == null ? MultiHandler.getUnitLabelRes(key, mapper.getUnitsSystem()) : display.unit, settings.createLocationLabel(key, index != null ? index.intValue() : 0))));
        }
        // Items are ordered by the natural order of their type, so the output does not depend on
        // map iteration order.
        List items = CollectionsKt.sortedWith(list, (a, b) -> ((FreezeFrameSensorItem) a).type.compareTo(((FreezeFrameSensorItem) b).type));
        if (items.isEmpty()) {
            FaultsReadoutController controller = freezeFrameViewModel.vehicleStateRepo;
            boolean empty = freezeFrameViewModel.sensorData.isEmpty();
            FreezeFrameEmptyItem placeholder = null;
            // With no items there is no placeholder while reading or clearing, or when data exists
            // but was all filtered out; otherwise disconnected shows the not-connected message,
            // connected and IDLE shows scan-to-read, and connected in any other state gives an
            // empty list.
            if (empty && controller.getState() != ReadState2.READING && controller.getState() != ReadState2.CLEARING) {
                Integer integer;
                if (freezeFrameViewModel.connectionManager.getConnectionState() == ConnectionState.CONNECTED) {
                    if (controller.getState() == ReadState2.IDLE) {
                        integer = R.string.freeze_frame_scan_to_read;
                    } else {
                        integer = null;
                    }
                } else {
                    integer = R.string.freeze_frame_not_connected_message;
                }
                if (integer != null) {
                    UnitLabel message = new UnitLabel(integer.intValue(), null);
                    placeholder = new FreezeFrameEmptyItem(new EmptyStateData(R.drawable.ic_freeze_frame_circle_108dp, message));
                }
            }
            if (placeholder != null) {
                items = CollectionsKt.listOf(placeholder);
            } else {
                items = CollectionsKt.emptyList();
            }
        }
        // setValue must run on the main thread, which viewModelScope's main dispatcher and the
        // main-thread Rx observer provide.
        emitter.setValue(new FaultsListState(items, busy));
    }

    @Override
    public final void onCleared() {
        // Cancelling both jobs and disposing the subscription stops further updateUi calls from
        // those sources once the view model is cleared.
        this.observeJob.cancel(null);
        this.scanJob.cancel(null);
        this.disposables.dispose();
        this.vehicleStateRepo.getMutableState().removeObserver(this.readStateObserver);
    }
}
