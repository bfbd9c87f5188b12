/*
 * Provider whose kind picks the dependency get builds from the wrapped provider. Kinds 0, 7 and
 * the default wrap SharedPreferences in stores, 1 and 2 open named preference files under the
 * package name, 3 passes the wrapped value through, 4 and 5 build repositories, and 6 fetches a
 * DAO from the history database. get builds a new wrapper object for the wrapping kinds on each
 * call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.daltafen.history.database.HistoryDatabase;

public final class ProviderFactory implements javax.inject.Provider {
    public final int kind;
    /**
     * Not final; the no-argument constructor leaves it null.
     */
    public javax.inject.Provider provider;

    public ProviderFactory(javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    // Each kind builds one dependency from the wrapped provider.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SharedPreferences prefs = (SharedPreferences) this.provider.get();
                return new PreferenceStore(prefs);
            case 1:
                Application app = (Application) this.provider.get();
                app.getClass();
                // For package name p the file is "p.analytics"; mode 0 is Context.MODE_PRIVATE.
                SharedPreferences settings = app.getSharedPreferences(app.getPackageName() + ".analytics", 0);
                settings.getClass();
                return settings;
            case 2:
                app = (Application) this.provider.get();
                app.getClass();
                SharedPreferences prefs2 = app.getSharedPreferences(app.getPackageName() + ".general_preferences", 0);
                prefs2.getClass();
                return prefs2;
            case 3:
                InstanceProvider prov = this.provider;
                // A null provider, as left by the no-argument constructor, goes to
                // Assertions.failNull.
                if (prov != null) {
                    return prov.get();
                }
                Assertions.failNull();
                return null;
            case 4:
                RecordSource source = (RecordSource) this.provider.get();
                return new RecordRepository(source);
            case 5:
                Handle handle = (Handle) this.provider.get();
                return new HandleRepository(handle);
            case 6:
                HistoryDatabase db = (HistoryDatabase) this.provider.get();
                db.getClass();
                FaultActionDao dao = db.faultActionDao();
                // The DAO is passed to checkProvided before it is returned.
                ProvisionChecks.checkProvided(dao);
                return dao;
            case 7:
                SharedPreferences sp = (SharedPreferences) this.provider.get();
                return new PrefsReader(sp);
            // Covers kind 8 and any other value outside 0 to 7, e.g. -1.
            default:
                SharedPreferences prefs3 = (SharedPreferences) this.provider.get();
                return new SettingsStore(prefs3);
        }
    }

    /**
     * Fixes kind to 3 without a provider, so get reaches the failNull path.
     */
    public ProviderFactory() {
        this.kind = 3;
    }

    public ProviderFactory(Object owner, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }
}
