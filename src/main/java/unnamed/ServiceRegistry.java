/*
 * Holds an Android context and three injected providers, plus shared mutable state: a volatile
 * loaded config, a volatile int state, a copy-on-write listener list and a lock object. None of
 * the fields is read inside this class.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceRegistry {
    public final Context context;
    /**
     * Being volatile, a write made by one thread is visible to reads on other threads without
     * holding the lock.
     */
    public volatile LoadedConfig loadedConfig = null;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public volatile int state = 0;
    public final Object lock = new Object();
    public final javax.inject.Provider primaryStore;
    public final javax.inject.Provider secondaryStore;
    public final javax.inject.Provider tertiaryStore;

    public ServiceRegistry(Context context, javax.inject.Provider provider2, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        this.context = context;
        this.primaryStore = provider2;
        this.secondaryStore = provider22;
        this.tertiaryStore = provider23;
    }
}
