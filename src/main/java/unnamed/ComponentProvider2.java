/*
 * Supplies one of two values, chosen by kind: kind 0 runs a task spec through its host's runner
 * and returns what that gives, and any other kind builds a data-collection settings object for an
 * app instance. The flag comes from a stored preference if there is one, else from the manifest
 * meta-data if the key is present, else it stays true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ComponentProvider2 implements ValueSupplier {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                TaskSpec spec = (TaskSpec) this.primary;
                TaskHost host = (TaskHost) this.secondary;
                return host.runner.run(new HostTask(host, spec));
            }
            // Any kind other than 0 falls through to the settings build below.
            default: 
        }
        AppInstance app = (AppInstance) this.primary;
        Context context = (Context) this.secondary;
        String persistenceKey = app.getPersistenceKey();
        EventPublisher publisher = (EventPublisher) app.components.getComponent(EventPublisher.class);
        DataCollectionSettings settings = new DataCollectionSettings();
        // Device-protected storage lets the preference be read before the user unlocks the device.
        Context storageContext = context.createDeviceProtectedStorageContext();
        // Mode 0 is private, and the file name ends with the app instance's persistence key, so
        // each instance keeps its own preference.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
        boolean enabled = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // Fall back to the manifest meta-data when no preference is stored.
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is GET_META_DATA, without which metaData would not be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null
                                && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keep the default when the package can't be resolved.
            }
        }
        settings.enabled = enabled;
        return settings;
    }

    public ComponentProvider2(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
