/*
 * Builds the app's dependency graph from the Application. Each field is a memoizing DoubleCheck
 * provider: its lambda runs on the first get() and every later get() returns that same object,
 * while the Application itself is wrapped as a constant. Lambdas fetch collaborators through other
 * providers or the typed accessors, so an object and its dependencies come into being only when
 * first asked for. For example, the first faultsReadoutController() call builds the request
 * sender, connection manager, analytics, history and follow-up readers. Two preference files are
 * shared: the general one backs most stores, and the analytics one backs the counters, review
 * counter and connection stats.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.daltafen.connection.telemetry.database.ConnectionTelemetryDatabase;
import com.daltafen.history.database.HistoryDatabase;
import androidx.room.Room;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import com.daltafen.connectionmonitor.data.FaultsReadoutEvent;
import com.daltafen.core.obd.Protocol;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The application's object graph: one scoped provider per dependency, as a generated Dagger
 * component holds them. Screens read the provider fields or call the provision methods.
 */
public final class AppComponent {
    /**
     * The providers are untyped: each accessor below casts get() to its class, so a lambda and the
     * accessor reading its provider must agree on the type or the call throws ClassCastException.
     */
    public final Provider applicationProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider appInfoProvider;
    public final Provider remoteConfigValuesProvider;
    public final Provider analyticsInteractorProvider;
    public final Provider authTokenProviderProvider;
    public final Provider preferenceStoreProvider;
    public final Provider contextConfigProvider;
    public final Provider bluetoothRepositoryProvider;
    public final Provider permissionsProvider;
    public final Provider deviceManagerProvider;
    public final Provider configStoreProvider;
    public final Provider settingsStoreProvider;
    public final Provider appSettingsProvider;
    public final Provider consentManagerProvider;
    public final Provider analyticsPreferencesProvider;
    public final Provider resultHolderProvider;
    public final Provider connectionManagerProvider;
    public final Provider statusMonitor;
    public final Provider connectionEventReporterProvider;
    public final Provider billingRepositoryProvider;
    public final Provider multiHandlerProvider;
    public final Provider o2SensorTrackerProvider;
    public final Provider sensorSettingsProvider;
    /**
     * Yields an ExportSettings, which the export service lambda reads back with that cast.
     */
    public final Provider settingsRepository;
    public final Provider historyDatabaseProvider;
    public final Provider historyInteractorProvider;
    public final Provider connectionTelemetryProvider;
    /**
     * Yields an ObdStatsTracker; no accessor in this class returns it, so callers read this field
     * directly.
     */
    public final Provider connectionLogProvider;
    public final Provider faultsReadoutControllerProvider;
    public final Provider configStateHolderProvider;
    public final Provider requestSenderProvider;
    public final Provider statusHolderProvider;
    public final Provider statusRefresherProvider;
    public final Provider dataCollectorProvider;
    public final Provider faultDescriptionRepositoryProvider;
    /**
     * Yields a SettingsRepository (the live data export), which exportService() returns.
     */
    public final Provider exportServiceProvider;
    public final Provider connectionSyncManagerProvider;

    /**
     * Nothing is constructed here beyond the providers; each lambda runs at its provider's first
     * get(), so accessor calls inside a lambda, such as connectionManager(), resolve only when
     * that object is first requested.
     */
    public AppComponent(Application application) {
        this.applicationProvider = InstanceFactory.create(application);
        // Most stores below read this same private file, named after the package plus a fixed
        // suffix, so they all see one another's writes.
        this.sharedPreferencesProvider = DoubleCheck.provider(() -> application.getSharedPreferences(application.getPackageName() + ".general_preferences", Context.MODE_PRIVATE));
        // The display label comes from the application info; the version name falls back to an
        // empty string when the package lookup fails.
        this.appInfoProvider = DoubleCheck.provider(() -> new AppInfo(application.getApplicationInfo().loadLabel(application.getPackageManager()).toString(), versionName(application)));
        this.remoteConfigValuesProvider = DoubleCheck.provider(() -> new RemoteConfigValues(FirebaseRemoteConfig.getInstance()));
        // The usage counters live in their own preferences file (package + ".analytics").
        this.analyticsPreferencesProvider = DoubleCheck.provider(() -> application.getSharedPreferences(application.getPackageName() + ".analytics", Context.MODE_PRIVATE));
        // The PreferenceStore built here wraps the analytics file, so these counters stay apart
        // from the general PreferenceStore that preferenceStore() returns.
        this.analyticsInteractorProvider = DoubleCheck.provider(() -> new AnalyticsInteractor(FirebaseAnalytics.getInstance(application), new PreferenceStore((SharedPreferences) analyticsPreferencesProvider.get())));
        // AuthTokenProvider registers itself as an auth-state listener when built; memoization
        // means one listener per component.
        this.authTokenProviderProvider = DoubleCheck.provider(() -> new AuthTokenProvider(FirebaseAuth.getInstance(), (SharedPreferences) sharedPreferencesProvider.get()));
        this.preferenceStoreProvider = DoubleCheck.provider(() -> new PreferenceStore((SharedPreferences) sharedPreferencesProvider.get()));
        // Each AppConfig is a fresh wrapper over the general preferences; the connection manager
        // gets a second one of its own.
        this.contextConfigProvider = DoubleCheck.provider(() -> new ContextConfig(application, new AppConfig((SharedPreferences) sharedPreferencesProvider.get())));
        // getDefaultAdapter() returns null on hardware without Bluetooth, and that value is handed
        // on unchanged.
        this.bluetoothRepositoryProvider = DoubleCheck.provider(() -> new BluetoothRepository(BluetoothAdapter.getDefaultAdapter(), (SharedPreferences) sharedPreferencesProvider.get()));
        this.permissionsProvider = DoubleCheck.provider(() -> new Permissions(application, (BluetoothRepository) bluetoothRepositoryProvider.get()));
        // Each Moshi.Builder().build() in this class gives an independent Moshi instance; no two
        // providers share one.
        this.deviceManagerProvider = DoubleCheck.provider(() -> new DeviceManager((SharedPreferences) sharedPreferencesProvider.get(), new Moshi.Builder().build()));
        // ConfigStore, the connection manager's DeviceConfig and ConfigStateHolder's AdapterSource
        // all wrap this single DeviceManager.
        this.configStoreProvider = DoubleCheck.provider(() -> new ConfigStore((DeviceManager) deviceManagerProvider.get()));
        this.settingsStoreProvider = DoubleCheck.provider(() -> new SettingsStore((SharedPreferences) sharedPreferencesProvider.get()));
        this.appSettingsProvider = DoubleCheck.provider(() -> new AppSettings((SharedPreferences) sharedPreferencesProvider.get()));
        this.consentManagerProvider = DoubleCheck.provider(() -> new ConsentManager((SharedPreferences) sharedPreferencesProvider.get()));
        // One ResultHolder per component: currentProtocol reads its state, and the sensor
        // settings, sensor registries, event reporter and follow-up reads all receive this same
        // instance.
        this.resultHolderProvider = DoubleCheck.provider(ResultHolder::new);
        // The memoized ContextConfig fills both ContextConfig parameters, so they are the same
        // object.
        this.connectionManagerProvider = DoubleCheck.provider(() -> new ConnectionManager2(application, (Permissions) permissionsProvider.get(),
                new DeviceConfig((DeviceManager) deviceManagerProvider.get()), (ContextConfig) contextConfigProvider.get(),
                (ContextConfig) contextConfigProvider.get(), new AppConfig((SharedPreferences) sharedPreferencesProvider.get())));
        // The review counter keeps its count in the analytics file, while the rate store uses the
        // general file.
        this.statusMonitor = DoubleCheck.provider(() -> new StatusMonitor(connectionManager(),
                new ReviewCounter(new PreferenceStore((SharedPreferences) analyticsPreferencesProvider.get())), remoteConfigValues(),
                ReviewManagerFactory.create(application), new RateStore((SharedPreferences) sharedPreferencesProvider.get())));
        // The licence key comes from the app's configuration (see SignatureVerifier).
        this.billingRepositoryProvider = DoubleCheck.provider(() -> new BillingRepository(application, new SignatureVerifier(application.getString(com.daltafen.piston.R.string.billing_public_key)),
                new TierLevelStore((SharedPreferences) sharedPreferencesProvider.get(), new TierParser())));
        // Version name and code come from the package info, with fallbacks of an empty string and
        // zero; reportFaults later reads the reporter's session id, version and protocol fields
        // back out.
        this.connectionEventReporterProvider = DoubleCheck.provider(() -> new ConnectionEventReporter(new AppVersion(versionName(application), versionCode(application)),
                new ConnectionEventTracker(application), new ConnectionStats((SharedPreferences) analyticsPreferencesProvider.get()),
                new DeviceRepository(new PrefsStore((SharedPreferences) sharedPreferencesProvider.get())), appSettings(), resultHolder(), billingRepository()));
        this.multiHandlerProvider = DoubleCheck.provider(() -> new MultiHandler(preferenceStore()));
        // SensorSettings is shared: the O2 tracker and the export formatter both read this one
        // instance.
        this.sensorSettingsProvider = DoubleCheck.provider(() -> new SensorSettings(resultHolder(), new SensorPrefs((SharedPreferences) sharedPreferencesProvider.get())));
        // Each SensorRegistry here and in dataCollector is a new object, but both wrap the shared
        // ResultHolder.
        this.o2SensorTrackerProvider = DoubleCheck.provider(() -> new O2SensorTracker(connectionManager(), remoteConfigValues(), new SensorStates(),
                (SensorSettings) sensorSettingsProvider.get(), new SensorRegistry(resultHolder()), new ClockHolder()));
        this.settingsRepository = DoubleCheck.provider(() -> new ExportSettings(application, (SharedPreferences) sharedPreferencesProvider.get(), new Moshi.Builder().build()));
        // The history database is built once in a Room file named history; the history interactor
        // and the sync manager draw their DAOs from this same instance.
        this.historyDatabaseProvider = DoubleCheck.provider(() -> Room.databaseBuilder(application, HistoryDatabase.class, "history")
                .addTypeConverter(new TimestampConverter(new Moshi.Builder().build())).build());
        this.historyInteractorProvider = DoubleCheck.provider(() -> new VehicleRepository(((HistoryDatabase) historyDatabaseProvider.get()).connectionDao(),
                ((HistoryDatabase) historyDatabaseProvider.get()).faultActionDao()));
        // The telemetry database lives in its own Room file and is opened only inside this
        // provider, with no separate accessor.
        this.connectionTelemetryProvider = DoubleCheck.provider(() -> new ConnectionTelemetry(Room.databaseBuilder(application, ConnectionTelemetryDatabase.class, "connection_telemetry").build()));
        // The faults engine reads through the connection; its readouts go to the connection monitor.
        // After each read the freeze frame and readiness are read (FollowUpReads); nothing the code
        // shows runs as the timer.
        this.requestSenderProvider = DoubleCheck.provider(() -> (RequestSender) (requestInfo, continuation) -> connectionManager().executeCommand(requestInfo, continuation));
        this.statusHolderProvider = DoubleCheck.provider(StatusHolder::new);
        // The refresher and any caller of statusHolder() share the memoized StatusHolder.
        this.statusRefresherProvider = DoubleCheck.provider(() -> new StatusRefresher(requestSender(), new StatusParser(), statusHolder(), new ProfileConfig()));
        this.dataCollectorProvider = DoubleCheck.provider(() -> new DataCollector(requestSender(), new SensorRegistry(resultHolder())));
        // Opens its description database through the repository's own static helper, not through
        // Room setup in this class.
        this.faultDescriptionRepositoryProvider = DoubleCheck.provider(() -> new FaultDescriptionRepository(FaultDescriptionRepository.openDatabase(application).descriptionDao()));
        // The controller gets currentProtocol as its protocol supplier and reportFaults as its
        // readout callback. It also gets a supplier that always answers FaultsProtocol.NONE and a
        // callback that does nothing. FollowUpReads runs on the main dispatcher under a
        // SupervisorJob, so one failed child coroutine does not cancel the scope or its other
        // children.
        this.faultsReadoutControllerProvider = DoubleCheck.provider(() -> new FaultsReadoutController(
                requestSender(), remoteConfigValues(), analyticsInteractor(), historyInteractor(), this::currentProtocol,
                codes -> {
                    reportFaults(codes);
                    // The callback is a Kotlin function returning Unit, so the lambda must return
                    // Unit.INSTANCE after reporting.
                    return kotlin.Unit.INSTANCE;
                },
                () -> FaultsProtocol.NONE, () -> { },
                new FollowUpReads(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))),
                        dataCollector(), statusRefresher(), resultHolder())));
        // The live data export: writes the CSV while the export is on.
        this.exportServiceProvider = DoubleCheck.provider(() -> new SettingsRepository((ExportSettings) settingsRepository.get(),
                new FormatterFactory(application, (SensorSettings) sensorSettingsProvider.get(), multiHandler(), ((SensorSettings) sensorSettingsProvider.get()).prefs),
                o2SensorTracker()));
        // Ties the connection manager to an AdapterSource over the shared DeviceManager.
        this.configStateHolderProvider = DoubleCheck.provider(() -> new ConfigStateHolder(connectionManager(), new AdapterSource(deviceManager())));
        // FirebaseFirestore.getInstance() gives the default instance, so the sync dependencies and
        // the connection repository use one Firestore client; both DAOs come from the one history
        // database.
        this.connectionSyncManagerProvider = DoubleCheck.provider(() -> new ConnectionSyncManager(application, authTokenProvider(),
                new SyncDependencies(((HistoryDatabase) historyDatabaseProvider.get()).connectionDao(), FirebaseFirestore.getInstance(),
                        new ConnectionRepository(FirebaseFirestore.getInstance(), ((HistoryDatabase) historyDatabaseProvider.get()).faultActionDao()))));
        // Each ObdStatsTracker starts with a new ObdCache and reads the general preferences.
        this.connectionLogProvider = DoubleCheck.provider(() -> new ObdStatsTracker(new ObdCache(), connectionManager(), (SharedPreferences) sharedPreferencesProvider.get()));
    }

    /**
     * Returns the installed version name, or an empty string when the package manager cannot find
     * this package.
     */
    private static String versionName(Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * PackageInfoCompat reads the long version code on every API level; a failed lookup yields 0.
     */
    private static long versionCode(Application application) {
        try {
            return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(application.getPackageManager().getPackageInfo(application.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The protocol the adapter connected with (AUTO before a connection found one). */
    private Protocol currentProtocol() {
        // Reads the holder's current state, and only a DtcSummary is searched. Its ecus are
        // scanned in order and the first ObdRequestConfig with a non-null protocol wins; for
        // example, [config without protocol, config with P] gives P. Any other state, an empty
        // list, or no protocol set falls through to AUTO.
        Object result = resultHolder().state.getValue();
        if (result instanceof DtcSummary) {
            for (Object ecu : ((DtcSummary) result).ecus) {
                if (ecu instanceof ObdRequestConfig && ((ObdRequestConfig) ecu).protocol != null) {
                    return ((ObdRequestConfig) ecu).protocol;
                }
            }
        }
        return Protocol.AUTO;
    }

    /** Sends one faults readout (code lists by type) to the connection monitor. */
    private void reportFaults(java.util.Map<String, String> codes) {
        ConnectionEventReporter reporter = connectionEventReporter();
        String tier = billingRepository().getTier() instanceof PermissionMissing ? "pro" : "free";
        // The codes map is read by six fixed keys, and a key the map lacks passes null for that
        // field. For example, a map holding only confirmed sends null for pending, permanent and
        // the three UDS lists.
        reporter.report(new FaultsReadoutEvent(reporter.sessionId.toString(), reporter.versionName, reporter.versionCode, reporter.protocolId,
                reporter.currentDeviceTypeName(), tier, codes.get("confirmed"), codes.get("pending"), codes.get("permanent"),
                codes.get("uds_confirmed"), codes.get("uds_pending"), codes.get("uds_failed_tests")));
    }

    /**
     * Each accessor returns the memoized instance, building it and whatever it needs on the first
     * call; DoubleCheck guards creation so concurrent first calls still get one instance.
     */
    public ConnectionSyncManager connectionSyncManager() {
        return (ConnectionSyncManager) connectionSyncManagerProvider.get();
    }

    public RequestSender requestSender() {
        return (RequestSender) requestSenderProvider.get();
    }

    public StatusHolder statusHolder() {
        return (StatusHolder) statusHolderProvider.get();
    }

    public StatusRefresher statusRefresher() {
        return (StatusRefresher) statusRefresherProvider.get();
    }

    public DataCollector dataCollector() {
        return (DataCollector) dataCollectorProvider.get();
    }

    public FaultDescriptionRepository faultDescriptionRepository() {
        return (FaultDescriptionRepository) faultDescriptionRepositoryProvider.get();
    }

    /** The live data export service, started once by the app. */
    public SettingsRepository exportService() {
        return (SettingsRepository) exportServiceProvider.get();
    }

    public FaultsReadoutController faultsReadoutController() {
        return (FaultsReadoutController) faultsReadoutControllerProvider.get();
    }

    public ConfigStateHolder configStateHolder() {
        return (ConfigStateHolder) configStateHolderProvider.get();
    }

    public ResultHolder resultHolder() {
        return (ResultHolder) resultHolderProvider.get();
    }

    /**
     * The request sender, status monitor, O2 tracker, config state holder and stats tracker all
     * reach this one connection manager.
     */
    public ConnectionManager2 connectionManager() {
        return (ConnectionManager2) connectionManagerProvider.get();
    }

    public StatusMonitor statusMonitor() {
        return (StatusMonitor) statusMonitor.get();
    }

    public BillingRepository billingRepository() {
        return (BillingRepository) billingRepositoryProvider.get();
    }

    public ConnectionEventReporter connectionEventReporter() {
        return (ConnectionEventReporter) connectionEventReporterProvider.get();
    }

    public MultiHandler multiHandler() {
        return (MultiHandler) multiHandlerProvider.get();
    }

    public O2SensorTracker o2SensorTracker() {
        return (O2SensorTracker) o2SensorTrackerProvider.get();
    }

    public VehicleRepository historyInteractor() {
        return (VehicleRepository) historyInteractorProvider.get();
    }

    public AppInfo appInfo() {
        return (AppInfo) appInfoProvider.get();
    }

    public RemoteConfigValues remoteConfigValues() {
        return (RemoteConfigValues) remoteConfigValuesProvider.get();
    }

    public AnalyticsInteractor analyticsInteractor() {
        return (AnalyticsInteractor) analyticsInteractorProvider.get();
    }

    public ConfigStore configStore() {
        return (ConfigStore) configStoreProvider.get();
    }

    public AuthTokenProvider authTokenProvider() {
        return (AuthTokenProvider) authTokenProviderProvider.get();
    }

    public DeviceManager deviceManager() {
        return (DeviceManager) deviceManagerProvider.get();
    }

    public SettingsStore settingsStore() {
        return (SettingsStore) settingsStoreProvider.get();
    }

    public AppSettings appSettings() {
        return (AppSettings) appSettingsProvider.get();
    }

    public PreferenceStore preferenceStore() {
        return (PreferenceStore) preferenceStoreProvider.get();
    }

    public ConsentManager consentManager() {
        return (ConsentManager) consentManagerProvider.get();
    }
}
