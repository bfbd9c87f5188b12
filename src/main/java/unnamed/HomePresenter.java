/*
 * Builds the home screen's item list from device, connection, billing, consent, sign-in,
 * vehicle-result and fault-readout state, and turns the screen's taps into events on a subject.
 * The constructor first seeds one snapshot field per source and then subscribes to each source.
 * Each flow collector and the read-state observer stores the new value and reruns buildHomeItems,
 * which reads all snapshots and posts a fresh HomeItems to itemsChannel. Updates arrive on the
 * main thread and on the io scheduler, so building is synchronized and published with postValue.
 * onCleared ends every subscription, job and observer that the constructor registered.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.daltafen.core.device.DeviceType;
import com.daltafen.core.fault.FaultType;
import com.daltafen.core.privacy.PrivacyChoice;
import com.daltafen.piston.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class HomePresenter extends ViewModel implements Releasable {

    /**
     * Analytics dependency kept for the screen; no method of this class calls it.
     */
    public final AnalyticsInteractor analytics;

    public final AuthTokenProvider sessionRepo;
    public final ConnectionManager2 connectionState;
    public final ConnectionEventReporter faultSource;
    public final DeviceManager deviceState;
    public final FaultsReadoutController vehicleSource;
    public final AppSettings preferences;
    public final SettingsStore settingsStore;
    public final ConsentManager privacyStore;
    public final String privacyPolicyUrl;

    /**
     * One-shot navigation and UI events. A PublishSubject replays nothing, so an event emitted
     * while no one is subscribed is lost.
     */
    public final PublishSubject<HomeAction> stateFlow;
    public final PublishSubject<HomeAction> stateFlowAlias;
    /**
     * Holds the latest HomeItems; only buildHomeItems writes it, and always through postValue.
     */
    public final MutableLiveData<HomeItems> itemsChannel;
    public final MutableLiveData<HomeItems> itemsChannelAlias;
    /**
     * Holds the Rx subscriptions and the disposable that removes the device-type observer, so one
     * clear in onCleared releases all of them.
     */
    public final CompositeDisposable disposables;

    /**
     * Snapshot fields. Collectors and observers overwrite them, and buildHomeItems reads them all
     * on each build, so every list reflects the most recent value of every source.
     */
    public SignInState signInState;
    public EventBase2 faultReadout;
    public ReadState2 scanState;
    public PermissionState premiumState;
    public DtcSummary vehicleDetails;
    /**
     * Kept so that onCleared can cancel the collectors and remove the observer registered below.
     */
    public final Job connectionJob;
    public final Job faultJob;
    public final Observer<ReadState2> scanObserver;
    public final Job interfaceFlow;
    public final Job premiumFlow;

    public HomePresenter(
            AnalyticsInteractor analytics,
            AuthTokenProvider sessionRepo,
            ConnectionManager2 connectionState,
            ConnectionEventReporter faultSource,
            DeviceManager deviceState,
            FaultsReadoutController vehicleSource,
            AppSettings preferences,
            SettingsStore settingsStore,
            ConsentManager privacyStore,
            BillingRepository billingRepository,
            ResultHolder resultHolder,
            SchedulerProvider schedulers,
            String privacyPolicyUrl
    ) {
        this.analytics = analytics;
        this.sessionRepo = sessionRepo;
        this.connectionState = connectionState;
        this.faultSource = faultSource;
        this.deviceState = deviceState;
        this.vehicleSource = vehicleSource;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.privacyStore = privacyStore;
        this.privacyPolicyUrl = privacyPolicyUrl;

        stateFlow = PublishSubject.create();
        // The alias is the same subject object, so events pushed through either name reach the
        // same subscribers.
        stateFlowAlias = stateFlow;
        itemsChannel = new MutableLiveData<>();
        // The alias is the same LiveData, so observers of either name see every posted list.
        itemsChannelAlias = itemsChannel;
        disposables = new CompositeDisposable();

        signInState = SignInState.UNKNOWN;

        // A null current value stays null after the cast. buildHomeItems sends a null readout to
        // its fail path and does not post.
        Object readout = vehicleSource.getFaultsStore().model.getValue();
        faultReadout = (EventBase2) readout;

        // Seeding runs before any collector or observer is registered, so a build fired by the
        // first emission of one source reads current values for all the others.
        scanState = vehicleSource.getState();
        premiumState = billingRepository.getTier();
        // Any result that is not a DtcSummary becomes null, which hides the vehicle-details
        // section.
        vehicleDetails = details(resultHolder.state.getValue());

        // Sign-in state, fault readout and read state each rebuild the list. All run in the
        // view-model scope (or are removed) in onCleared.
        connectionJob = collect(sessionRepo.signInState, value -> signInState = (SignInState) value);
        faultJob = collect(vehicleSource.getFaultsStore().model, value -> faultReadout = (EventBase2) value);
        scanObserver = value -> {
            scanState = value;
            buildHomeItems();
        };
        // observeForever is not tied to a lifecycle and must be called on the main thread. The
        // observer stays active until onCleared removes it.
        vehicleSource.getMutableState().observeForever(scanObserver);

        interfaceFlow = collect(billingRepository.tierFlow, value -> premiumState = (PermissionState) value);
        premiumFlow = collect(resultHolder.state, value -> vehicleDetails = details(value));

        // Connection updates are observed on the io scheduler, so their handling can run off the
        // main thread. buildHomeItems is synchronized and uses postValue for this reason.
        disposables.add(connectionState.getStateUpdates().observeOn(SchedulerProvider.io()).subscribe(new MultiTypeHolder(this, 25)::accept));
        // The device type, Bluetooth device and Wi-Fi settings all live in the device settings.
        disposables.add(deviceState.connectionEvents.observeOn(SchedulerProvider.io()).subscribe(new TaggedHolder(this, 21)));
        // The observer is kept in a local variable so that the same instance can be passed to
        // removeObserver later.
        Observer<DeviceType> typeObserver = new MultiRoleAdapter(this, 23)::accept;
        deviceState.selectedType.observeForever(typeObserver);
        // Disposables.fromAction runs its action when disposed, so disposables.clear in onCleared
        // also removes the type observer.
        disposables.add(io.reactivex.disposables.Disposables.fromAction(() -> deviceState.selectedType.removeObserver(typeObserver)));
    }

    /** Collects flow in the view-model scope: each value goes to store, then the list is rebuilt. */
    private Job collect(Flow flow, java.util.function.Consumer<Object> store) {
        // The store step runs before the build, so the rebuilt list already contains the value
        // that triggered it.
        Function2<Object, Continuation<? super Unit>, Object> action = (value, continuation) -> {
            store.accept(value);
            buildHomeItems();
            return Unit.INSTANCE;
        };
        // launchIn starts collection at once in viewModelScope, and the returned Job is the handle
        // that onCleared cancels.
        return FlowKt.launchIn(FlowKt.onEach(flow, action), ViewModelKt.getViewModelScope(this));
    }

    /** The vehicle details among the connection results (null before a connection read them). */
    private static DtcSummary details(Object result) {
        // A non-null result of any other type is treated the same as no result.
        return result instanceof DtcSummary ? (DtcSummary) result : null;
    }

    /** The VIN the car reported: the name of the first VIN request config in the details. */
    private static String vin(DtcSummary details) {
        // Returns the name of the first ObdRequestConfig in details.ecus whose name is non-null.
        // Entries of other types are skipped. For example, entries [other, config(name null),
        // config(name "X")] give "X".
        for (Object request : details.ecus) {
            if (request instanceof ObdRequestConfig && ((ObdRequestConfig) request).name != null) {
                return ((ObdRequestConfig) request).name;
            }
        }
        // With no such entry the result is null, and the VIN row is then built with no value.
        return null;
    }

    private boolean isBluetoothConfigured() {
        return deviceState.getBluetoothDevice() != null;
    }

    private boolean isWifiConfigured() {
        DeviceManager.WifiInfo wifi = deviceState.getWifiInfo();
        // Both the SSID and the port must be present. A saved SSID without a port counts as not
        // configured, and the row then shows the Wi-Fi not-configured text.
        return wifi.ssid != null && wifi.port != null;
    }

    /** The chosen device's name: the Bluetooth device's name, or the Wi-Fi host and port. */
    private String getDeviceName() {
        // buildHomeItems calls this only after ruling out NONE and unconfigured devices, so the
        // Bluetooth device is non-null here. Its name can still be null.
        if (deviceState.getDeviceType() == DeviceType.BLUETOOTH) {
            return deviceState.getBluetoothDevice().name;
        }
        DeviceManager.WifiInfo wifi = deviceState.getWifiInfo();
        // Any other type is shown as host and port. For example, ssid "obd" with port 35000 gives
        // "obd:35000". Concatenation never yields null, so Wi-Fi always gets a formatted name.
        return wifi.ssid + ":" + wifi.port;
    }

    @Override
    public final void release() {
        // The premium prompt was clicked.
        stateFlow.onNext(HomeActions.OPEN_PREMIUM);
    }

    /** The VIN row was tapped: copy the VIN. */
    public final void onVinClick(HomeVinItem item) {
        // A row built without a VIN, or a null item, produces CopyVin with a null value.
        stateFlow.onNext(new CopyVin(item != null && item.label != null ? item.label.text : null));
    }

    /** The no-faults card's action: read the faults now. */
    public final void readFaults() {
        // The block hands its own continuation to read, so the coroutine runs read as a suspending
        // call. It is cancelled with viewModelScope.
        Function2<Object, Continuation<? super Unit>, Object> read = (scope, continuation) -> vehicleSource.read((Continuation<? super Unit>) continuation);
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, read);
    }

    /** The fault cards' details card: open the faults screen. */
    public final void openFaults() {
        stateFlow.onNext(HomeActions.OPEN_FAULTS);
    }

    /** The sign-in card's button: the main screen starts the sign-in. */
    public final void signIn() {
        stateFlow.onNext(HomeActions.SIGN_IN);
    }

    /** The sign-in card's dismiss button: stop offering sign-in on the home screen. */
    public final void dismissSignIn() {
        // SharedPreferences.apply updates the in-memory value immediately, so the rebuild below
        // already sees false and drops the sign-in card.
        sessionRepo.store.preferences.edit().putBoolean("prompt_for_sign_in", false).apply();
        buildHomeItems();
    }

    /** The consent card's answer; either answer hides the card. */
    public final void onConsent(boolean accepted) {
        // A true answer maps to OPT_IN_V1 and anything else maps to OPT_OUT. The card only appears
        // while the status is NOT_DECIDED.
        privacyStore.update(accepted ? PrivacyChoice.OPT_IN_V1 : PrivacyChoice.OPT_OUT);
        buildHomeItems();
    }

    /** The consent card's link: show the privacy policy. */
    public final void openPrivacyPolicy(String url) {
        stateFlow.onNext(new OpenUrl(url));
    }

    @Override
    public final void onCleared() {
        // Clearing first stops the io-thread handlers and removes the type observer before the
        // jobs are cancelled and the read-state observer is removed.
        disposables.clear();
        connectionJob.cancel(null);
        faultJob.cancel(null);
        vehicleSource.getMutableState().removeObserver(scanObserver);
        interfaceFlow.cancel(null);
        premiumFlow.cancel(null);
    }

    /**
     * Always returns exactly two items: a FaultsHeaderItem and then a NoFaultsItem. The message is
     * chosen in this order: not connected, then scanning, then no faults, then no readouts. The
     * action text has no not-connected case, so it follows the remaining three.
     */
    public final LinkedList buildFaultItems(EventBase2 readout) {
        LinkedList items = new LinkedList<>();
        ConnectionManager2 connectionState = this.connectionState;
        ConnectionState connected = ConnectionState.CONNECTED;
        // The connection state is read once here for the message. The last flag of NoFaultsItem
        // reads it again.
        boolean isConnected = connectionState.getConnectionState() == connected;

        boolean scanning;
        if (scanState == ReadState2.READING) {
            scanning = true;
        } else {
            scanning = false;
        }

        // Worked case: not connected, IDLE, FaultsState with no faults. The message is
        // not_connected, noFaults is true so the action is no_faults, the header is not scanning,
        // and the item flag is false.
        boolean isReadout = readout instanceof FaultsState;
        ReadState2 idle = ReadState2.IDLE;
        boolean noFaults;
        // True only for a FaultsState with an empty faults list while idle. records is not
        // checked here. For a FaultsCleared or Empty readout this is always false, so those show
        // the no-readouts texts.
        if (isReadout && ((FaultsState) readout).getFaults().isEmpty() && scanState == idle) {
            noFaults = true;
        } else {
            noFaults = false;
        }

        if (!(readout instanceof Empty)) {
            boolean cleared = readout instanceof FaultsCleared;
        }

        // Read states other than READING and IDLE make both scanning and noFaults false, so they
        // get the no-readouts message and action.
        UnitLabel message = new UnitLabel(!isConnected ? R.string.home_faults_message_not_connected
                : scanning ? R.string.home_faults_message_scanning_in_progress
                : noFaults ? R.string.home_faults_message_no_faults : R.string.home_faults_message_no_readouts, null);
        UnitLabel action = new UnitLabel(scanning ? R.string.home_faults_action_scanning_in_progress
                : noFaults ? R.string.home_faults_action_no_faults : R.string.home_faults_action_no_readouts, null);

        items.add(new FaultsHeaderItem(scanning));
        // The flag is true only when connected and IDLE. For example, CONNECTED while READING
        // gives false.
        items.add(new NoFaultsItem(message, action, connectionState.getConnectionState() == connected && scanState == idle));
        return items;
    }

    // Builds run on the io threads and the main thread: one at a time, so the last one published has read the latest state.
    public final synchronized void buildHomeItems() {
        // Section order is fixed: connection header and item, then the premium offer, consent,
        // onboarding and sign-in cards. Vehicle details and faults follow only when premiumState
        // equals PermissionMissing.
        LinkedList items = new LinkedList<>();
        UnitLabel connectionHeader = new UnitLabel(R.string.home_connection_group, null);
        items.add(new HeaderItem(connectionHeader));
        DeviceManager deviceState = this.deviceState;
        DeviceType type = deviceState.getDeviceType();
        int interfaceLabel;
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
            // An unexpected device type goes to Assertions.fail, and the method returns without
            // posting, so observers keep the previous list.
            default:
                Assertions.fail();
                return;
        }

        UnitLabel interfaceName = new UnitLabel(interfaceLabel, null);
        DeviceType bluetooth = DeviceType.BLUETOOTH;
        // A selected but unconfigured device, or type NONE, gets the warning icon. For example,
        // BLUETOOTH with no saved device shows the warning icon.
        int icon = deviceState.getDeviceType() == bluetooth && isBluetoothConfigured() ? R.drawable.ic_bluetooth_circle_36dp
                : deviceState.getDeviceType() == DeviceType.WIFI && isWifiConfigured() ? R.drawable.ic_wifi_circle_36dp
                : R.drawable.ic_warning_circle_36dp;

        DisplayText deviceName;
        // The name checks run in this order: unconfigured Bluetooth, unconfigured Wi-Fi, NONE, and
        // otherwise the real name. A null Bluetooth name falls back to the not-available text.
        if (deviceState.getDeviceType() == bluetooth && !isBluetoothConfigured()) {
            deviceName = new UnitLabel(R.string.home_connection_bluetooth_not_configured, null);
        } else if (deviceState.getDeviceType() == DeviceType.WIFI && !isWifiConfigured()) {
            deviceName = new UnitLabel(R.string.home_connection_wifi_not_configured, null);
        } else if (deviceState.getDeviceType() == DeviceType.NONE) {
            deviceName = new UnitLabel(R.string.home_connection_interface_type_not_selected, null);
        } else {
            String name = getDeviceName();
            deviceName = name != null ? new FormattedValue(name) : new UnitLabel(R.string.home_connection_device_name_not_available, null);
        }

        ConnectionManager2 connectionState = this.connectionState;
        // The labels depend on ordinals 0, 1 and 2. They match NOT_CONNECTED, CONNECTING and
        // CONNECTED only while the enum declares the constants in that order. Any other ordinal
        // fails and nothing is posted.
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
        // Uses the same ordinal mapping: 0 gives connect, 1 gives cancel and 2 gives disconnect.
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
        // When not connected, the secondary link offers configuration. In any other state it
        // offers connection details.
        int detailsLabel = connectionState.getConnectionState() == ConnectionState.NOT_CONNECTED
                ? R.string.home_connection_interface_configure
                : R.string.home_connection_show_details;
        UnitLabel detailsText = new UnitLabel(detailsLabel, null);
        boolean connecting = connectionState.getConnectionState() == ConnectionState.CONNECTING;

        items.add(new ConnectionItem(icon, interfaceName, deviceName, stateText, actionText, detailsText, connecting));

        PermissionState premiumState = this.premiumState;
        // The offer text receives the price as its single format argument.
        if (premiumState instanceof PermissionGranted) {
            UnitLabel upgradeHeader = new UnitLabel(R.string.upgrade_to_premium_header, null);
            items.add(new HeaderItem(upgradeHeader));
            List messageArguments = Collections.singletonList(((PermissionGranted) premiumState).price);
            UnitLabel upgradeText = new UnitLabel(R.string.upgrade_to_premium_message, messageArguments);
            items.add(new PremiumPromptItem(new PromptData(0, upgradeText)));
        }

        ConsentManager privacyStore = this.privacyStore;
        // Shown only while no choice has been stored, which onConsent changes.
        if (privacyStore.getStatus() == PrivacyChoice.NOT_DECIDED) {
            UnitLabel consentHeader = new UnitLabel(R.string.home_privacy_consent_header, null);
            items.add(new HeaderItem(consentHeader));
            items.add(new PrivacyConsentItem(privacyPolicyUrl));
        }

        // The key defaults to true, so the onboarding card stays until something writes false. No
        // method here writes it.
        if (this.settingsStore.store.preferences.getBoolean("show_onboarding", true)) {
            UnitLabel onboardingHeader = new UnitLabel(R.string.home_onboarding_header, null);
            items.add(new HeaderItem(onboardingHeader));
            items.add(OnboardingItem.INSTANCE);
        }

        PermissionMissing missing = PermissionMissing.INSTANCE;
        // The card needs all three conditions. signInState starts as UNKNOWN, so the card waits
        // until the sign-in source reports SIGNED_OUT.
        if (Objects.equals(premiumState, missing)
                && this.sessionRepo.store.preferences.getBoolean("prompt_for_sign_in", true)
                && signInState == SignInState.SIGNED_OUT) {
            UnitLabel signInHeader = new UnitLabel(R.string.sing_in_header, null);
            items.add(new HeaderItem(signInHeader));
            items.add(SignInItem.INSTANCE);
        }

        // Objects.equals tolerates a null premiumState. Any tier other than PermissionMissing,
        // including null, skips the vehicle and fault sections entirely.
        if (Objects.equals(premiumState, missing)) {
            DtcSummary details = this.vehicleDetails;
            Collection vehicleItems;
            if (details == null) {
                vehicleItems = Collections.emptyList();
            } else {
                LinkedList detailItems = new LinkedList<>();
                // The key defaults to true. When it is false, the vehicle header is omitted along
                // with the VIN row.
                if (preferences.preferences.getBoolean("read_vin_number", true)) {
                    UnitLabel vehicleHeader = new UnitLabel(R.string.home_vehicle_details_group, null);
                    detailItems.add(new HeaderItem(vehicleHeader));
                    String vin = vin(details);
                    // With no VIN found, the row is still added, with a null value.
                    FormattedValue vinValue = vin != null ? new FormattedValue(vin) : null;
                    detailItems.add(new HomeVinItem(vinValue));
                }
                vehicleItems = detailItems;
            }
            items.addAll(vehicleItems);

            EventBase2 readout = this.faultReadout;
            LinkedList faultItems;
            // FaultsCleared and Empty get the two-item placeholder. A FaultsState gets the full
            // list only if it has stored or pending entries. Any other readout type aborts without
            // publishing.
            if (readout instanceof FaultsCleared) {
                // A FaultsCleared readout gets the two-item placeholder, which shows no-readouts
                // texts.
                faultItems = buildFaultItems(readout);
            } else if (readout instanceof FaultsState) {
                FaultsState faultsReadout = (FaultsState) readout;
                faultItems = new LinkedList<>();
                boolean scanning = scanState == ReadState2.READING;
                faultItems.add(new FaultsHeaderItem(scanning));
                List faults = faultsReadout.getFaults();
                List testResults = faultsReadout.getRecords();
                // Example: one stored fault with code "P0300", type CONFIRMED, and no records
                // gives the header plus a FaultsItem holding one confirmed item.
                if (!faults.isEmpty() || !testResults.isEmpty()) {
                    // Each stored fault shows its code, labelled by its type. A type outside the
                    // three known ones fails the build without posting.
                    ArrayList storedItems = new ArrayList<>(faults.size());
                    Iterator faultIterator = faults.iterator();
                    while (faultIterator.hasNext()) {
                        TroubleCode fault = (TroubleCode) faultIterator.next();
                        FormattedValue description = new FormattedValue(fault.getCode());
                        FaultType faultType = fault.type;
                        int typeLabel;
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
                        storedItems.add(new HomeFaultItem(description, typeText));
                    }

                    // Records are scanned three times, once per flag. A record whose confirmed,
                    // pending and failed flags are all set yields three items, each with a
                    // different type label, before deduplication.
                    ArrayList<DtcStatus> confirmedResults = new ArrayList<>();
                    Iterator confirmedIterator = testResults.iterator();
                    while (confirmedIterator.hasNext()) {
                        // Every records entry is cast to DtcStatus. Any other element type
                        // throws ClassCastException.
                        DtcStatus result = (DtcStatus) confirmedIterator.next();
                        if (result.getConfirmed()) {
                            confirmedResults.add(result);
                        }
                    }
                    ArrayList confirmedItems = new ArrayList<>(confirmedResults.size());
                    for (DtcStatus result : confirmedResults) {
                        FormattedValue description = new FormattedValue(result.getCode());
                        UnitLabel typeText = new UnitLabel(R.string.faults_type_confirmed, null);
                        confirmedItems.add(new HomeFaultItem(description, typeText));
                    }

                    ArrayList<DtcStatus> pendingResults = new ArrayList<>();
                    Iterator pendingIterator = testResults.iterator();
                    while (pendingIterator.hasNext()) {
                        DtcStatus result = (DtcStatus) pendingIterator.next();
                        if (result.getPending()) {
                            pendingResults.add(result);
                        }
                    }
                    ArrayList pendingItems = new ArrayList<>(pendingResults.size());
                    for (DtcStatus result : pendingResults) {
                        FormattedValue description = new FormattedValue(result.getCode());
                        UnitLabel typeText = new UnitLabel(R.string.faults_type_pending, null);
                        pendingItems.add(new HomeFaultItem(description, typeText));
                    }

                    ArrayList<DtcStatus> failedResults = new ArrayList<>();
                    Iterator failedIterator = testResults.iterator();
                    while (failedIterator.hasNext()) {
                        DtcStatus result = (DtcStatus) failedIterator.next();
                        if (result.getTestFailed()) {
                            failedResults.add(result);
                        }
                    }
                    ArrayList failedItems = new ArrayList<>(failedResults.size());
                    for (DtcStatus result : failedResults) {
                        FormattedValue description = new FormattedValue(result.getCode());
                        UnitLabel typeText = new UnitLabel(R.string.faults_type_failed_test, null);
                        failedItems.add(new HomeFaultItem(description, typeText));
                    }

                    // Stored faults followed by test results, merged into one ordered list
                    LinkedHashSet<HomeFaultItem> distinctItems = new LinkedHashSet<>(storedItems);
                    distinctItems.addAll(confirmedItems);
                    distinctItems.addAll(pendingItems);
                    distinctItems.addAll(failedItems);
                    ArrayList<HomeFaultItem> allItems = new ArrayList<>(distinctItems);
                    allItems.sort(HomeFaultItem.ORDER);
                    // Concatenation order does not decide the display order. distinct drops items
                    // that HomeFaultItem equality treats as the same, and HomeFaultItem.ORDER sets
                    // the final order.
                    faultItems.add(new FaultsItem(allItems));
                } else {
                    // Both lists are empty here, so buildFaultItems decides between the no-faults
                    // and no-readouts texts from the connection and read states.
                    faultItems = buildFaultItems(faultsReadout);
                }
            } else {
                // A null readout also lands here and takes the fail path, so no list is posted
                // until a real readout arrives.
                if (!Objects.equals(readout, Empty.INSTANCE)) {
                    Assertions.fail();
                    return;
                }
                faultItems = buildFaultItems(readout);
            }
            items.addAll(faultItems);
        }

        HomeItems homeItems = new HomeItems(items);
        // postValue is safe from any thread. If several posts happen before the main thread runs,
        // observers receive only the last one.
        this.itemsChannel.postValue(homeItems);
    }

}
