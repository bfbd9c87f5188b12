/*
 * Wraps a FirebaseRemoteConfig. The constructor registers each Capability's key and default value.
 * getBoolean caches the first value read per capability for the object's lifetime, while
 * fetchBoolean always reads the config.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RemoteConfigValues {

    public final FirebaseRemoteConfig config;
    public final HashMap booleanCache;

    public RemoteConfigValues(FirebaseRemoteConfig config) {
        config.getClass();
        this.config = config;
        this.booleanCache = new HashMap<>();
        Capability[] capabilities = Capability.values();
        // Sizes the map for n entries under the default 0.75 load factor, with a minimum of 16: 5
        // capabilities give 7, raised to 16, and 30 give 41.
        int capacity = capabilities.length + capabilities.length / 3 + 1;
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap defaults = new LinkedHashMap<>(initialCapacity);
        for (Capability capability : capabilities) {
            defaults.put(capability.key(), capability.defaultValue());
        }
        config.setDefaultsAsync(defaults);
    }

    public final boolean fetchBoolean(Capability capability) {
        return this.config.getBoolean(capability.key());
    }

    public final boolean getBoolean(Capability capability) {
        HashMap booleanCache = this.booleanCache;
        Boolean cached = (Boolean) booleanCache.get(capability);
        // Once a value is cached, later config changes are not seen here.
        if (cached == null) {
            boolean value = fetchBoolean(capability);
            booleanCache.put(capability, value);
            return value;
        }
        return cached;
    }
}
