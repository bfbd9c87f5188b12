/*
 * Forwards system configuration, memory and window-focus callbacks to the host it was built with.
 * Configuration changes go to the host. Both memory callbacks clear the image cache and evict the
 * resource id cache. Focus changes update the host's window-info focus value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ConfigCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ComposeHost host;

    public ConfigCallbacks(ComposeHost host) {
        this.host = host;
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        this.host.updateConfiguration(newConfig);
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
        this.host.imageCache.entries.clear();
        ResourceIdCache resourceCache = this.host.resourceCache;
        // Eviction runs under the resource cache's own monitor, while the image cache is cleared
        // without any lock.
        synchronized (resourceCache) {
            resourceCache.ids.evictAll();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        this.host.imageCache.entries.clear();
        ResourceIdCache resourceCache = this.host.resourceCache;
        synchronized (resourceCache) {
            resourceCache.ids.evictAll();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public void onWindowFocusChanged(boolean hasFocus) {
        this.host.windowInfo.focused.setValue(Boolean.valueOf(hasFocus));
    }
}
