package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The application's object graph: one scoped provider per dependency, as a generated Dagger
 * component holds them. Screens read the provider fields or call the provision methods.
 */
public final class AppComponent {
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
    public final Provider analyticsProvider;
    public final Provider settingsStoreProvider;
    public final Provider appSettingsProvider;
    public final Provider consentManagerProvider;

    public AppComponent(Application application) {
        this.applicationProvider = InstanceFactory.create(application);
        this.sharedPreferencesProvider = DoubleCheck.provider(() -> application.getSharedPreferences(application.getPackageName() + ".general_preferences", Context.MODE_PRIVATE));
        this.appInfoProvider = DoubleCheck.provider(() -> new AppInfo(application.getApplicationInfo().loadLabel(application.getPackageManager()).toString(), versionName(application)));
        this.remoteConfigValuesProvider = DoubleCheck.provider(() -> new RemoteConfigValues(FirebaseRemoteConfig.getInstance()));
        this.analyticsInteractorProvider = DoubleCheck.provider(() -> new AnalyticsInteractor(FirebaseAnalytics.getInstance(application)));
        this.authTokenProviderProvider = DoubleCheck.provider(() -> new AuthTokenProvider(FirebaseAuth.getInstance(), (SharedPreferences) sharedPreferencesProvider.get()));
        this.preferenceStoreProvider = DoubleCheck.provider(() -> new PreferenceStore((SharedPreferences) sharedPreferencesProvider.get()));
        this.contextConfigProvider = DoubleCheck.provider(() -> new ContextConfig(application, new AppConfig((SharedPreferences) sharedPreferencesProvider.get())));
        this.bluetoothRepositoryProvider = DoubleCheck.provider(() -> new BluetoothRepository(BluetoothAdapter.getDefaultAdapter(), (SharedPreferences) sharedPreferencesProvider.get()));
        this.permissionsProvider = DoubleCheck.provider(() -> new Permissions(application, (BluetoothRepository) bluetoothRepositoryProvider.get()));
        this.deviceManagerProvider = DoubleCheck.provider(() -> new DeviceManager((SharedPreferences) sharedPreferencesProvider.get(), new Moshi.Builder().build()));
        this.configStoreProvider = DoubleCheck.provider(() -> new ConfigStore((DeviceManager) deviceManagerProvider.get()));
        this.analyticsProvider = DoubleCheck.provider(() -> new Analytics(FirebaseAnalytics.getInstance(application)));
        this.settingsStoreProvider = DoubleCheck.provider(() -> new SettingsStore((SharedPreferences) sharedPreferencesProvider.get()));
        this.appSettingsProvider = DoubleCheck.provider(() -> new AppSettings((SharedPreferences) sharedPreferencesProvider.get()));
        this.consentManagerProvider = DoubleCheck.provider(() -> new ConsentManager((SharedPreferences) sharedPreferencesProvider.get()));
    }

    private static String versionName(Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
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

    public Analytics analytics() {
        return (Analytics) analyticsProvider.get();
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
