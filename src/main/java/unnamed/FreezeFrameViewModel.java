package unnamed;

import com.daltafen.core.sensor.Sensor;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the freeze-frame list from sensor readings, or a single placeholder when there is nothing
 * to show.
 */
public final class FreezeFrameViewModel extends ScopedViewModel {
    public final ConnectionManager2 connectionManager;
    public Map sensorData;
    public final SensorFilter sensorFilter;
    public final SensorSettings sensorRules;
    public final MultiHandler valueMapper;
    public final FaultsReadoutController vehicleStateRepo;
    public final LaunchedJob observeJob;
    public final MutableStateHolder stateFlowEmitter;
    public final MutableStateHolder stateFlowEmitterAlias;
    public final LaunchedJob scanJob;
    public final DisposableBag disposables;
    public PermissionState selectedSensorDetails;
    public ReadState2 readState;

    public FreezeFrameViewModel(ConnectionManager2 connectionManager, FaultsReadoutController faultsReadoutController,
                                SensorFilter sensorFilter, SensorSettings sensorSettings, MultiHandler multiHandler, BillingRepository billingRepository,
                                AppDispatchers appDispatchers) {
        this.connectionManager = connectionManager;
        this.vehicleStateRepo = faultsReadoutController;
        this.sensorFilter = sensorFilter;
        this.sensorRules = sensorSettings;
        this.valueMapper = multiHandler;
        this.stateFlowEmitter = new MutableStateHolder();
        this.stateFlowEmitterAlias = stateFlowEmitter;
        this.disposables = new DisposableBag();
        this.sensorData = EmptyMap.INSTANCE;
        this.readState = faultsReadoutController.getState();
        this.selectedSensorDetails = billingRepository.getTier();
        // Started at construction and cancelled in onCleared.
        this.scanJob = CoroutineLauncher.launch(ViewModelScopes.of(this), null, null, new SuspendBlock(this, null, 16), 3);
        StateSlot flow = billingRepository.tierFlow;
        CaseDispatchSuspendLambda block = new CaseDispatchSuspendLambda(this, null, 10);
        this.observeJob = RxPlugins.launchIn(new FlowLauncher(flow, block, 1), ViewModelScopes.of(this));
        // Connection and readout events are handled on the UI dispatcher.
        EventStream connectionEvents = connectionManager.connectionStateFlow.observeOn(AppDispatchers.ui());
        MultiRoleAdapter connectionHandler = new MultiRoleAdapter(this, 21);
        LambdaListener connectionListener = new LambdaListener(connectionHandler);
        connectionEvents.subscribe(connectionListener);
        // Each listener goes into disposables so onCleared releases it.
        CommonUtils.addDisposable(this.disposables, connectionListener);
        EventStream readEvents = faultsReadoutController.stateChanges.observeOn(AppDispatchers.ui());
        TaggedHolder readHandler = new TaggedHolder(this, 20);
        LambdaListener readListener = new LambdaListener(readHandler);
        readEvents.subscribe(readListener);
        CommonUtils.addDisposable(this.disposables, readListener);
    }

    /**
     * Filters restricted sensors, formats the first reading of each sensor, sorts, and falls back
     * to a placeholder when the result is empty.
     */
    public static final void updateUi(FreezeFrameViewModel freezeFrameViewModel) {
        MutableStateHolder emitter = freezeFrameViewModel.stateFlowEmitter;
        // Any state other than IDLE counts as busy.
        boolean busy = freezeFrameViewModel.readState != ReadState2.IDLE;
        MultiHandler mapper = freezeFrameViewModel.valueMapper;
        SensorSettings settings = freezeFrameViewModel.sensorRules;
        Map data = freezeFrameViewModel.sensorData;
        LinkedHashMap visible = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
            // Restricted sensors are kept only while selectedSensorDetails equals
            // PermissionMissing.INSTANCE.
            if (!Equality.areEqual(freezeFrameViewModel.selectedSensorDetails, PermissionMissing.INSTANCE)) {
                Sensor key = (Sensor) entry.getKey();
                if (SensorSettings.isRestricted(key)) {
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
            // Only the first reading of each list is shown.
            SensorDisplay display = mapper.format(key, ((SensorReading) ListUtils.first(value)).value);
            UnitLabel label = SensorSettings.getLabel(key);
            Integer index = ((SensorReading) ListUtils.first(value)).index;
            // A null index becomes 0; with no unit from the formatter, the sensor's default unit
            // for the current unit system is used.
            list.add(new SensorItem(key, new SensorData(label, display.value, null, display.unit == null ? MultiHandler.defaultUnit(key, mapper.getUnitSystem()) : display.unit, settings.getValueLabel(key, index != null ? index.intValue() : 0))));
        }
        List items = ListUtils.sortedWith(list, new SortComparator(14));
        if (items.isEmpty()) {
            FaultsReadoutController controller = freezeFrameViewModel.vehicleStateRepo;
            boolean empty = freezeFrameViewModel.sensorData.isEmpty();
            ContentWrapper placeholder = null;
            // A placeholder needs empty raw data and no read or clear in progress. Data that is
            // all restricted yields an empty list with no placeholder.
            if (empty && controller.getState() != ReadState2.READING && controller.getState() != ReadState2.CLEARING) {
                Integer integer;
                // Disconnected shows the not-connected message. Connected and idle prompts a scan.
                // Connected in any other state shows nothing.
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
                    placeholder = new ContentWrapper(new ItemModel(R.drawable.ic_freeze_frame_circle_108dp, message));
                }
            }
            if (placeholder != null) {
                items = StringSplitter.listOf(placeholder);
            } else {
                items = EmptyList.INSTANCE;
            }
        }
        emitter.setValue(new UiState(items, busy));
    }

    @Override
    public final void onCleared() {
        // Cancels both jobs and disposes every subscription made in the constructor.
        this.observeJob.cancel(null);
        this.scanJob.cancel(null);
        this.disposables.dispose();
    }
}
