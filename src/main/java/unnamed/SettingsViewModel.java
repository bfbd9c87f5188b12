/*
 * Builds the settings screen as an ordered list of rows and publishes it through a state flow.
 * One-shot navigation requests go out on a PublishSubject. The rows come from the premium tier,
 * the sign-in state, the connected device, stored preferences, consent status and app info.
 * buildItems recomputes the whole list from those fields each time it runs. The constructor starts
 * a coroutine, follows the repository's tier flow and subscribes to device connection events on
 * the main scheduler; release stops all three.
 */
package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.DeviceType;
import com.daltafen.core.obd.Protocol;
import com.daltafen.core.privacy.PrivacyChoice;
import com.daltafen.core.units.UnitsSystem;
import com.daltafen.piston.R;
import com.google.firebase.auth.FirebaseAuth;

import java.util.LinkedList;
import java.util.List;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel extends ViewModel implements SwitchListener, Releasable {
    public final AuthTokenProvider accountManager;
    public final AnalyticsInteractor analytics;
    public final CompositeDisposable disposables;
    public final DeviceManager deviceManager;
    public final SettingsStore settingsStore;
    public final AppSettings protocolSettings;
    public PermissionState premiumState;
    public final AppInfo appInfo;
    public SignInState subscriptionState;
    public final ConsentManager consentManager;
    public final PublishSubject<SettingsAction> mutableEvents;
    public final PublishSubject<SettingsAction> events;
    public final MutableStateFlow<SettingsItems> mutableState;
    public final MutableStateFlow<SettingsItems> state;
    public final Job stateFlow;
    public final MultiHandler unitsSettings;
    public final Job upgradeJob;

    public SettingsViewModel(AuthTokenProvider authTokenProvider, AnalyticsInteractor analytics, DeviceManager deviceManager, SettingsStore settingsStore, AppSettings resources2, MultiHandler unitsSettings, AppInfo billing, ConsentManager schedulerProvider, BillingRepository careChatRepository, SchedulerProvider app) {
        super();
        this.accountManager = authTokenProvider;
        this.analytics = analytics;
        this.deviceManager = deviceManager;
        this.settingsStore = settingsStore;
        this.protocolSettings = resources2;
        this.unitsSettings = unitsSettings;
        this.appInfo = billing;
        this.consentManager = schedulerProvider;
        PublishSubject<SettingsAction> screenEvent = PublishSubject.create();
        this.mutableEvents = screenEvent;
        // The public and internal names share one subject and one flow, so anything emitted on
        // mutableEvents reaches subscribers of events.
        this.events = screenEvent;
        // The state holds null until buildItems runs at the end of the constructor.
        MutableStateFlow<SettingsItems> settingsState = StateFlowKt.MutableStateFlow(null);
        this.mutableState = settingsState;
        this.state = settingsState;
        this.disposables = new CompositeDisposable();
        // Starting as UNKNOWN hides the account rows and the delete-account row until this field
        // changes.
        this.subscriptionState = SignInState.UNKNOWN;
        // The tier is read synchronously, so the first build already knows whether to show the
        // upgrade prompt or the account section.
        PermissionState tier = careChatRepository.getTier();
        this.premiumState = tier;
        this.upgradeJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpgradeCheckLambda(this, null, 3));
        Flow observeInAppTier = careChatRepository.tierFlow;
        // Each tier emission runs the suspend lambda; the job is kept so release can cancel the
        // collection.
        this.stateFlow = FlowKt.launchIn(FlowKt.onEach(observeInAppTier, new CaseDispatchSuspendLambda(this, null, 21)), ViewModelKt.getViewModelScope(this));
        // The subscription is tracked in disposables, which release clears.
        this.disposables.add(deviceManager.connectionEvents.observeOn(SchedulerProvider.main()).subscribe(new ObjectWrapper(this, 10)));
        buildItems();
        timber.log.Timber.i("Hello " + this);
    }

    @Override // unnamed.SwitchListener
    public final void onSwitch() {
        this.mutableEvents.onNext(SettingsActions.PREMIUM_FEATURES);
    }

    /** A protocol sheet option: store the protocol, rebuild, and close the sheet. */
    public final void onProtocolSelected(ProtocolItem item) {
        this.protocolSettings.setProtocol(item.protocol);
        // Rebuilding before emitting means the protocol row already shows the new choice when the
        // sheet-close event is handled.
        buildItems();
        this.mutableEvents.onNext(SettingsActions.PROTOCOL_SELECTED);
    }

    /** The sign-in row: the main screen runs the sign-in flow. */
    public final void signIn() {
        this.mutableEvents.onNext(SettingsActions.SIGN_IN);
    }

    /** The sign-out row: the account is signed out and the rows rebuilt. */
    public final void signOut() {
        // The rows are rebuilt from the current fields; this method does not change
        // subscriptionState.
        FirebaseAuth.getInstance().signOut();
        buildItems();
    }

    @Override
    public final void release() {
        this.disposables.clear();
        this.upgradeJob.cancel(null);
        this.stateFlow.cancel(null);
    }


    public final void buildItems() {
        // Rows are appended in display order, and a header goes before each group.
        LinkedList items = new LinkedList();
        PermissionState state = this.premiumState;
        // A granted tier shows an upgrade prompt with its price formatted into the message.
        if (state instanceof PermissionGranted) {
            List<String> items2 = CollectionsKt.listOf(((PermissionGranted) state).price);
            items.add(new UpgradeItem(new PromptData(0, new UnitLabel(R.string.upgrade_to_premium_message, items2))));
        }
        // The account section appears only when the permission is missing. It adds a header for
        // either known sign-in state, the stored email when signed in (null if no token loads),
        // and SignOutItem when signed out. UNKNOWN adds none of these.
        if (state instanceof PermissionMissing) {
            SignInState state2 = this.subscriptionState;
            if (state2 == SignInState.SIGNED_IN || state2 == SignInState.SIGNED_OUT) {
                items.add(new HeaderItem(new UnitLabel(R.string.settings_account_header, null)));
            }
            if (state2 == SignInState.SIGNED_IN) {
                AuthToken authToken = this.accountManager.load();
                items.add(new AccountItem(authToken != null ? authToken.email : null));
            }
            if (state2 == SignInState.SIGNED_OUT) {
                items.add(SignOutItem.INSTANCE);
            }
        }
        items.add(new HeaderItem(new UnitLabel(R.string.settings_connection_header, null)));
        DeviceType deviceType = this.deviceManager.getDeviceType();
        items.add(new DeviceItem(deviceType));
        DeviceManager deviceManager = this.deviceManager;
        DeviceType deviceType2 = deviceManager.getDeviceType();
        // The connection row depends on the device type. NONE gets an empty row. BLUETOOTH shows
        // the name and address, or NoBluetoothDeviceItem when the device or its name is null. WIFI
        // shows the SSID and the port as a string, or null when no port is stored.
        switch (deviceType2) {
            case NONE:
                items.add(new EmptyDeviceItem());
                break;
            case BLUETOOTH: {
                BluetoothDeviceData bluetoothDevice = deviceManager.getBluetoothDevice();
                if ((bluetoothDevice != null ? bluetoothDevice.name : null) == null) {
                    items.add(NoBluetoothDeviceItem.INSTANCE);
                } else {
                    BluetoothDeviceData bluetoothDevice1 = deviceManager.getBluetoothDevice();
                    String name = bluetoothDevice1 != null ? bluetoothDevice1.name : null;
                    BluetoothDeviceData bluetoothDevice2 = deviceManager.getBluetoothDevice();
                    items.add(new BluetoothItem(name, bluetoothDevice2 != null ? bluetoothDevice2.address : null));
                }
                break;
            }
            case WIFI: {
                String ssid = deviceManager.getWifiInfo().ssid;
                Integer port = deviceManager.getWifiInfo().port;
                items.add(new WifiItem(ssid, port != null ? String.valueOf(port.intValue()) : null));
                break;
            }
            // Any other type returns before setValue, so the previous list stays published.
            default:
                Assertions.unexpected();
                return;
        }
        items.add(new HeaderItem(new UnitLabel(R.string.settings_general_header, null)));
        items.add(new UnitsItem(this.unitsSettings.getUnitsSystem()));
        // Preference defaults: keep_screen_on and wait_longer_for_ecu_responses are false, while
        // bluetooth_secure_connection and read_vin_number are true.
        items.add(new SwitchState(this.settingsStore.store.preferences.getBoolean("keep_screen_on", false)));
        items.add(new HeaderItem(new UnitLabel(R.string.settings_advanced_header, null)));
        AppSettings settings = this.protocolSettings;
        items.add(new ProtocolItem(settings.getProtocol()));
        items.add(new BoolItem(settings.prefs.preferences.getBoolean("wait_longer_for_ecu_responses", false)));
        DeviceManager deviceManager2 = this.deviceManager;
        // The secure-connection switch is shown only for Bluetooth devices.
        if (deviceManager2.getDeviceType() == DeviceType.BLUETOOTH) {
            items.add(new SecureItem(deviceManager2.bluetooth.preferences.getBoolean("bluetooth_secure_connection", true)));
        }
        items.add(new VinItem(settings.prefs.preferences.getBoolean("read_vin_number", true)));
        items.add(new HeaderItem(new UnitLabel(R.string.settings_help_header, null)));
        items.add(HelpItem.INSTANCE);
        // NoOpProvider is added for every tier state except PermissionMissing, the same case that
        // shows the account section.
        if (!(state instanceof PermissionMissing)) {
            items.add(NoOpProvider.INSTANCE);
        }
        items.add(new HeaderItem(new UnitLabel(R.string.settings_contact_us_header, null)));
        items.add(ContactUsItem.INSTANCE);
        items.add(new HeaderItem(new UnitLabel(R.string.settings_privacy_header, null)));
        // The consent switch is on only for the OPT_IN_V1 choice.
        items.add(new ConsentItem(this.consentManager.getStatus() == PrivacyChoice.OPT_IN_V1));
        // Account deletion is offered only while signed in.
        if (this.subscriptionState == SignInState.SIGNED_IN) {
            items.add(DeleteAccountItem.INSTANCE);
        }
        items.add(VersionItem.INSTANCE);
        items.add(new HeaderItem(new UnitLabel(R.string.settings_about_header, null)));
        // Shows the app name followed by its version in parentheses.
        items.add(new TextItem(this.appInfo.name + " (" + this.appInfo.version + ')'));
        this.mutableState.setValue(new SettingsItems(items));
    }
}
