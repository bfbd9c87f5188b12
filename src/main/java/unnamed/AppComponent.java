package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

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

    public AppComponent(Application application) {
        this.applicationProvider = InstanceFactory.create(application);
        this.sharedPreferencesProvider = DoubleCheck.provider(() -> application.getSharedPreferences(application.getPackageName() + ".general_preferences", Context.MODE_PRIVATE));
        this.appInfoProvider = DoubleCheck.provider(() -> new AppInfo(application.getApplicationInfo().loadLabel(application.getPackageManager()).toString(), versionName(application)));
        this.remoteConfigValuesProvider = DoubleCheck.provider(() -> new RemoteConfigValues(FirebaseRemoteConfig.getInstance()));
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
}
