package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.device.DeviceType;
import com.daltafen.core.fault.FaultType;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Builds the home screen list from connection, device, billing tier, vehicle details, fault
 * readout, consent and settings state, and publishes it as one HomeItems value on itemsChannel.
 */
public final class HomePresenter extends ScopedViewModel implements Releasable, HomeContract {

    public final ConnectionRepository connectionRepository;

    public final AuthTokenProvider sessionRepo;
    public final ConnectionManager2 connectionState;
    public final ConnectionEventReporter faultSource;
    public final DeviceState deviceState;
    public final FaultsReadoutController vehicleSource;
    public final AppSettings preferences;
    public final SettingsStore settingsStore;
    public final PrivacyStore privacyStore;

    /**
     * stateFlowAlias and itemsChannelAlias point to the same objects as stateFlow and
     * itemsChannel, so a write through either name reaches the same observers.
     */
    public final StateFlowHolder stateFlow;
    public final StateFlowHolder stateFlowAlias;
    public final MutableStateHolder itemsChannel;
    public final MutableStateHolder itemsChannelAlias;
    public final DisposableBag disposables;

    public SignInState signInState;
    public EventBase2 faultReadout;
    public ReadState2 scanState;
    public PermissionState premiumState;
    public DtcSummary vehicleDetails;
    public final CoroutineJob connectionJob;
    public final CoroutineJob faultJob;
    public final CoroutineJob vehicleJob;
    public final CoroutineJob interfaceFlow;
    public final CoroutineJob premiumFlow;
    public final CoroutineJob privacyFlow;

    public HomePresenter(
            ConnectionRepository connectionRepository,
            AuthTokenProvider sessionRepo,
            ConnectionManager2 connectionState,
            ConnectionEventReporter faultSource,
            DeviceState deviceState,
            FaultsReadoutController vehicleSource,
            AppSettings preferences,
            SettingsStore settingsStore,
            PrivacyStore privacyStore,
            BillingRepository billingRepository,
            ResultHolder resultHolder,
            SchedulerProvider schedulers
    ) {
        this.connectionRepository = connectionRepository;
        this.sessionRepo = sessionRepo;
        this.connectionState = connectionState;
        this.faultSource = faultSource;
        this.deviceState = deviceState;
        this.vehicleSource = vehicleSource;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.privacyStore = privacyStore;

        stateFlow = new StateFlowHolder();
        stateFlowAlias = stateFlow;
        itemsChannel = new MutableStateHolder();
        itemsChannelAlias = itemsChannel;
        disposables = new DisposableBag();

        signInState = SignInState.UNKNOWN;

        // These values are read once here so that a list built before any update arrives still has
        // data. Only the streams started below change them afterwards.
        Object readout = vehicleSource.faultsStore.store.latestEvent();
        faultReadout = (EventBase2) readout;

        scanState = vehicleSource.getState();
        premiumState = billingRepository.getTier();
        vehicleDetails = resultHolder.getDetails();

        // These three jobs differ only in the last ObserverJob argument. All run in the view-model
        // scope and are cancelled in onCleared.
        connectionJob = CoroutineBuildersKt.launch(ViewModelScopes.getViewModelScope(this), null, null, new ObserverJob(this, null, 0), 3);
        faultJob = CoroutineBuildersKt.launch(ViewModelScopes.getViewModelScope(this), null, null, new ObserverJob(this, null, 1), 3);
        vehicleJob = CoroutineBuildersKt.launch(ViewModelScopes.getViewModelScope(this), null, null, new ObserverJob(this, null, 2), 3);

        StateStream tierUpdates = billingRepository.tierUpdates;
        StateCollector tierCollector = new StateCollector(this, null, 0);
        interfaceFlow = FlowLaunchers.launchIn(new OnEachFlow(tierUpdates, tierCollector, 1), ViewModelScopes.getViewModelScope(this));

        StateStream detailsUpdates = resultHolder.detailsUpdates;
        StateCollector detailsCollector = new StateCollector(this, null, 1);
        premiumFlow = FlowLaunchers.launchIn(new OnEachFlow(detailsUpdates, detailsCollector, 1), ViewModelScopes.getViewModelScope(this));

        StateStream consentUpdates = privacyStore.consentUpdates;
        PrivacyCollector consentCollector = new PrivacyCollector(this, null, 1);
        privacyFlow = FlowLaunchers.launchIn(new OnEachFlow(consentUpdates, consentCollector, 1), ViewModelScopes.getViewModelScope(this));

        // Every Rx callback below is delivered on the io scheduler, not the main thread. Each
        // observer is added to disposables so onCleared stops it.
        EventStream connectionUpdates = connectionState.stateUpdates.observeOn(SchedulerProvider.io());
        MultiTypeHolder connectionCallback = new MultiTypeHolder(this, 25);
        CallbackObserver connectionObserver = new CallbackObserver(connectionCallback);
        connectionUpdates.subscribe(connectionObserver);
        DisposableExt.addTo(this.disposables, connectionObserver);

        EventStream deviceTypeUpdates = deviceState.deviceTypeUpdates.observeOn(SchedulerProvider.io());
        MultiRoleAdapter deviceTypeCallback = new MultiRoleAdapter(this, 23);
        CallbackObserver deviceTypeObserver = new CallbackObserver(deviceTypeCallback);
        deviceTypeUpdates.subscribe(deviceTypeObserver);
        DisposableExt.addTo(this.disposables, deviceTypeObserver);

        EventStream bluetoothUpdates = deviceState.bluetoothUpdates.observeOn(SchedulerProvider.io());
        TaggedHolder bluetoothCallback = new TaggedHolder(this, 21);
        CallbackObserver bluetoothObserver = new CallbackObserver(bluetoothCallback);
        bluetoothUpdates.subscribe(bluetoothObserver);
        DisposableExt.addTo(this.disposables, bluetoothObserver);

        EventStream wifiUpdates = deviceState.wifiUpdates.observeOn(SchedulerProvider.io());
        MatchState wifiCallback = new MatchState(this, 23);
        CallbackObserver wifiObserver = new CallbackObserver(wifiCallback);
        wifiUpdates.subscribe(wifiObserver);
        DisposableExt.addTo(this.disposables, wifiObserver);
    }

    @Override
    public final void release() {
        // Emits REFRESH on the holder that stateFlowAlias also exposes.
        stateFlow.setValue(HomeEvent.REFRESH);
    }

    @Override
    public final void onCleared() {
        // Stops every Rx subscription and coroutine started in the constructor, so no source calls
        // back into this presenter after it is cleared.
        disposables.clear();
        connectionJob.cancel(null);
        faultJob.cancel(null);
        vehicleJob.cancel(null);
        interfaceFlow.cancel(null);
        premiumFlow.cancel(null);
        privacyFlow.cancel(null);
    }

    /**
     * Always returns exactly two items: a ScanningItem and then a NoFaultsItem. The message is
     * chosen in this order: not connected, then scanning, then no faults, then no readouts. The
     * action text has no not-connected case, so it follows the remaining three.
     */
    public final LinkedList buildFaultItems(EventBase2 readout) {
        LinkedList items = new LinkedList<>();
        ConnectionManager2 connectionState = this.connectionState;
        ConnectionState connected = ConnectionState.CONNECTED;
        boolean isConnected = connectionState.getConnectionState() == connected;

        boolean scanning;
        if (scanState == ReadState2.READING) {
            scanning = true;
        } else {
            scanning = false;
        }

        boolean isReadout = readout instanceof FaultsReadout;
        ReadState2 idle = ReadState2.IDLE;
        boolean noFaults;
        // True only for a FaultsReadout with an empty faults list while idle. pendingFaults is not
        // checked here. For a FaultsCleared or Empty readout this is always false, so those show
        // the no-readouts texts.
        if (isReadout && ((FaultsReadout) readout).faults.isEmpty() && scanState == idle) {
            noFaults = true;
        } else {
            noFaults = false;
        }

        if (!(readout instanceof Empty)) {
            boolean cleared = readout instanceof FaultsCleared;
        }

        UnitLabel message = new UnitLabel(!isConnected ? R.string.home_faults_message_not_connected
                : scanning ? R.string.home_faults_message_scanning_in_progress
                : noFaults ? R.string.home_faults_message_no_faults : R.string.home_faults_message_no_readouts, null);
        UnitLabel action = new UnitLabel(scanning ? R.string.home_faults_action_scanning_in_progress
                : noFaults ? R.string.home_faults_action_no_faults : R.string.home_faults_action_no_readouts, null);

        items.add(new ScanningItem(scanning));
        // The action on this item is enabled only when connected and no read is in progress.
        items.add(new NoFaultsItem(message, action, connectionState.getConnectionState() == connected && scanState == idle));
        return items;
    }

    public final void buildHomeItems() {
        // Items are added in a fixed order: connection, upgrade offer, consent, onboarding,
        // sign-in, vehicle details, faults.
        LinkedList items = new LinkedList<>();
        UnitLabel connectionHeader = new UnitLabel(R.string.home_connection_group, null);
        items.add(new HeaderItem(connectionHeader));
        DeviceState deviceState = this.deviceState;
        DeviceType type = deviceState.deviceType();
        int interfaceLabel;
        // Any DeviceType other than these three fails the assertion and returns, so nothing is
        // published for this call.
        switch (type) {
            case NONE:
                interfaceLabel = R.string.home_connection_interface_type;
                break;
            case BLUETOOTH:
                interfaceLabel = R.string.home_connection_interface_bluetooth;
                break;
            case WIFI:
                interfaceLabel = R.string.home_connection_interface_wifi;
                break;
            default:
                Assertions.fail();
                return;
        }

        UnitLabel interfaceName = new UnitLabel(interfaceLabel, null);
        DeviceType bluetooth = DeviceType.BLUETOOTH;
        // The warning icon is used unless the selected interface type is configured. NONE always
        // gets the warning.
        int icon = deviceState.deviceType() == bluetooth && deviceState.isBluetoothConfigured() ? R.drawable.ic_bluetooth_circle_36dp
                : deviceState.deviceType() == DeviceType.WIFI && deviceState.isWifiConfigured() ? R.drawable.ic_wifi_circle_36dp
                : R.drawable.ic_warning_circle_36dp;

        DisplayValue deviceName;
        // An unconfigured interface takes precedence over the device name. A null name from a
        // configured device shows the not-available text.
        if (deviceState.deviceType() == bluetooth && !deviceState.isBluetoothConfigured()) {
            deviceName = new UnitLabel(R.string.home_connection_bluetooth_not_configured, null);
        } else if (deviceState.deviceType() == DeviceType.WIFI && !deviceState.isWifiConfigured()) {
            deviceName = new UnitLabel(R.string.home_connection_wifi_not_configured, null);
        } else if (deviceState.deviceType() == DeviceType.NONE) {
            deviceName = new UnitLabel(R.string.home_connection_interface_type_not_selected, null);
        } else {
            String name = deviceState.getDeviceName();
            deviceName = name != null ? new FormattedValue(name) : new UnitLabel(R.string.home_connection_device_name_not_available, null);
        }

        ConnectionManager2 connectionState = this.connectionState;
        // This relies on the declaration order of ConnectionState: 0 is shown as not connected, 1
        // as connecting, 2 as connected. Reordering the constants changes the labels. Any other
        // ordinal aborts the build.
        int stateOrdinal = connectionState.getConnectionState().ordinal();
        int stateLabel;
        if (stateOrdinal != 0) {
            if (stateOrdinal != 1) {
                if (stateOrdinal != 2) {
                    Assertions.fail();
                    return;
                }
                stateLabel = R.string.home_connection_state_connected;
            } else {
                stateLabel = R.string.home_connection_state_connecting;
            }
        } else {
            stateLabel = R.string.home_connection_state_not_connected;
        }

        UnitLabel stateText = new UnitLabel(stateLabel, null);
        int actionOrdinal = connectionState.getConnectionState().ordinal();
        int actionLabel;
        if (actionOrdinal != 0) {
            if (actionOrdinal != 1) {
                if (actionOrdinal != 2) {
                    Assertions.fail();
                    return;
                }
                actionLabel = R.string.home_connection_action_disconnect;
            } else {
                actionLabel = R.string.home_connection_action_cancel;
            }
        } else {
            actionLabel = R.string.home_connection_action_connect;
        }

        UnitLabel actionText = new UnitLabel(actionLabel, null);
        // Only NOT_CONNECTED offers configuration. Both connecting and connected offer details.
        int detailsLabel = connectionState.getConnectionState() == ConnectionState.NOT_CONNECTED
                ? R.string.home_connection_interface_configure
                : R.string.home_connection_show_details;
        UnitLabel detailsText = new UnitLabel(detailsLabel, null);
        boolean connecting = connectionState.getConnectionState() == ConnectionState.CONNECTING;

        items.add(new ConnectionItem(icon, interfaceName, deviceName, stateText, actionText, detailsText, connecting));

        PermissionState premiumState = this.premiumState;
        // The offer text receives offerDetails as its single format argument.
        if (premiumState instanceof PermissionGranted) {
            UnitLabel upgradeHeader = new UnitLabel(R.string.upgrade_to_premium_header, null);
            items.add(new HeaderItem(upgradeHeader));
            List messageArguments = ListBuilders.listOf(((PermissionGranted) premiumState).offerDetails);
            UnitLabel upgradeText = new UnitLabel(R.string.upgrade_to_premium_message, messageArguments);
            UpgradeMessage upgradeMessage = new UpgradeMessage(0, upgradeText);
            items.add(new UpgradeItem(upgradeMessage));
        }

        PrivacyStore privacyStore = this.privacyStore;
        // The consent card is shown only while consent is NOT_DECIDED. Either decision hides it.
        if (privacyStore.store.getConsent() == ConsentState.NOT_DECIDED) {
            UnitLabel consentHeader = new UnitLabel(R.string.home_privacy_consent_header, null);
            items.add(new HeaderItem(consentHeader));
            String consentId = privacyStore.consentId;
            items.add(new ConsentItem(consentId));
        }

        // A missing key counts as true, so onboarding is shown until the flag is stored as false.
        if (this.settingsStore.store.sharedPreferences.getBoolean("show_onboarding", true)) {
            UnitLabel onboardingHeader = new UnitLabel(R.string.home_onboarding_header, null);
            items.add(new HeaderItem(onboardingHeader));
            items.add(OnboardingItem.INSTANCE);
        }

        PermissionMissing missing = PermissionMissing.INSTANCE;
        // All three conditions must hold. signInState starts as UNKNOWN, so this card stays hidden
        // until that state becomes SIGNED_OUT.
        if (EchoChecker.check(premiumState, missing)
                && this.sessionRepo.store.sharedPreferences.getBoolean("prompt_for_sign_in", true)
                && signInState == SignInState.SIGNED_OUT) {
            UnitLabel signInHeader = new UnitLabel(R.string.sing_in_header, null);
            items.add(new HeaderItem(signInHeader));
            items.add(SignInItem.INSTANCE);
        }

        // Vehicle and fault sections appear only when premiumState equals PermissionMissing.
        if (EchoChecker.check(premiumState, missing)) {
            DtcSummary details = this.vehicleDetails;
            Collection vehicleItems;
            // With no details there is no vehicle section. With details and read_vin_number off,
            // the section is also empty.
            if (details == null) {
                vehicleItems = EmptyItemList.INSTANCE;
            } else {
                LinkedList detailItems = new LinkedList<>();
                if (((SharedPreferences) preferences.store.sharedPreferences).getBoolean("read_vin_number", true)) {
                    UnitLabel vehicleHeader = new UnitLabel(R.string.home_vehicle_details_group, null);
                    detailItems.add(new HeaderItem(vehicleHeader));
                    String vin = details.vin;
                    // A null VIN is passed on as null rather than as placeholder text.
                    FormattedValue vinValue = vin != null ? new FormattedValue(vin) : null;
                    detailItems.add(new VehicleItem(vinValue));
                }
                vehicleItems = detailItems;
            }
            items.addAll(vehicleItems);

            EventBase2 readout = this.faultReadout;
            LinkedList faultItems;
            // FaultsCleared and Empty get the two-item placeholder. A FaultsReadout gets the full
            // list only if it has stored or pending entries. Any other readout type aborts without
            // publishing.
            if (readout instanceof FaultsCleared) {
                faultItems = buildFaultItems(readout);
            } else if (readout instanceof FaultsReadout) {
                FaultsReadout faultsReadout = (FaultsReadout) readout;
                faultItems = new LinkedList<>();
                boolean scanning = scanState == ReadState2.READING;
                faultItems.add(new ScanningItem(scanning));
                List faults = faultsReadout.faults;
                List testResults = faultsReadout.pendingFaults;
                // Each pending entry is filtered separately for confirmed, pending and failedTest.
                // One entry with several flags set yields one list item per flag.
                if (!faults.isEmpty() || !testResults.isEmpty()) {
                    ArrayList storedItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(faults, 10));
                    Iterator faultIterator = faults.iterator();
                    while (faultIterator.hasNext()) {
                        StoredFault fault = (StoredFault) faultIterator.next();
                        FormattedValue description = new FormattedValue(fault.getDescription());
                        FaultType faultType = fault.type;
                        int typeLabel;
                        // A FaultType outside these three aborts the whole build, not just this
                        // fault.
                        switch (faultType) {
                            case CONFIRMED:
                                typeLabel = R.string.faults_type_confirmed;
                                break;
                            case PENDING:
                                typeLabel = R.string.faults_type_pending;
                                break;
                            case PERMANENT:
                                typeLabel = R.string.faults_type_permanent;
                                break;
                            default:
                                Assertions.fail();
                                return;
                        }
                        UnitLabel typeText = new UnitLabel(typeLabel, null);
                        storedItems.add(new FaultListItem(description, typeText));
                    }

                    ArrayList<FaultItem> confirmedResults = new ArrayList<>();
                    Iterator confirmedIterator = testResults.iterator();
                    while (confirmedIterator.hasNext()) {
                        // Every pendingFaults entry is cast to FaultItem. Any other element type
                        // throws ClassCastException.
                        FaultItem result = (FaultItem) confirmedIterator.next();
                        if (result.confirmed) {
                            confirmedResults.add(result);
                        }
                    }
                    ArrayList confirmedItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(confirmedResults, 10));
                    for (FaultItem result : confirmedResults) {
                        FormattedValue description = new FormattedValue(result.getDescription());
                        UnitLabel typeText = new UnitLabel(R.string.faults_type_confirmed, null);
                        confirmedItems.add(new FaultListItem(description, typeText));
                    }

                    ArrayList<FaultItem> pendingResults = new ArrayList<>();
                    Iterator pendingIterator = testResults.iterator();
                    while (pendingIterator.hasNext()) {
                        FaultItem result = (FaultItem) pendingIterator.next();
                        if (result.pending) {
                            pendingResults.add(result);
                        }
                    }
                    ArrayList pendingItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pendingResults, 10));
                    for (FaultItem result : pendingResults) {
                        FormattedValue description = new FormattedValue(result.getDescription());
                        UnitLabel typeText = new UnitLabel(R.string.faults_type_pending, null);
                        pendingItems.add(new FaultListItem(description, typeText));
                    }

                    ArrayList<FaultItem> failedResults = new ArrayList<>();
                    Iterator failedIterator = testResults.iterator();
                    while (failedIterator.hasNext()) {
                        FaultItem result = (FaultItem) failedIterator.next();
                        if (result.failedTest) {
                            failedResults.add(result);
                        }
                    }
                    ArrayList failedItems = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(failedResults, 10));
                    for (FaultItem result : failedResults) {
                        FormattedValue description = new FormattedValue(result.getDescription());
                        UnitLabel typeText = new UnitLabel(R.string.faults_type_failed_test, null);
                        failedItems.add(new FaultListItem(description, typeText));
                    }

                    // Stored faults followed by test results, merged into one ordered list
                    ArrayList allItems = ListOps.sortedWith(ListOps.distinct(ListOps.concat(ListOps.concat(ListOps.concat(storedItems, confirmedItems), pendingItems), failedItems)), FaultListItemOrder.INSTANCE);
                    // Concatenation order does not decide the display order. distinct drops items
                    // that FaultListItem equality treats as the same, and FaultListItemOrder sets
                    // the final order.
                    faultItems.add(new FaultsItem(allItems));
                } else {
                    // Reached only when both lists are empty. This is the only path where the
                    // no-faults message can appear, and then only while idle.
                    faultItems = buildFaultItems(faultsReadout);
                }
            } else {
                if (!EchoChecker.check(readout, Empty.INSTANCE)) {
                    Assertions.fail();
                    return;
                }
                faultItems = buildFaultItems(readout);
            }
            items.addAll(faultItems);
        }

        HomeItems homeItems = new HomeItems(items);
        // A new HomeItems is published on every completed build. Each early return above leaves
        // the previously published value in place.
        this.itemsChannel.setValue(homeItems);
    }

}
