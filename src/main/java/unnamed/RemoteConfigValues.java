package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigValues {

    public final RemoteConfigHost config;
    public final HashMap booleanCache;

    public RemoteConfigValues(RemoteConfigHost config) {
        config.getClass();
        this.config = config;
        this.booleanCache = new HashMap<>();
        Capability[] capabilities = Capability.values();
        int capacity = CollectionSizes.mapCapacity(capabilities.length);
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap defaults = new LinkedHashMap<>(initialCapacity);
        for (Capability capability : capabilities) {
            defaults.put(capability.key(), capability.defaultValue());
        }
        HashMap preferences = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                preferences.put((String) entry.getKey(), new String((byte[]) value));
                continue;
            }
            preferences.put((String) entry.getKey(), value.toString());
        }
        ConfigContainer container;
        try {
            ConfigContainerBuilder builder = ConfigContainer.newBuilder();
            builder.configs = new JSONObject(preferences);
            container = builder.build();
        } catch (JSONException jsonException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jsonException);
            Tasks.forResult(null);
            return;
        }
        Task task = config.defaultsStore.putDefaults(container);
        ResultMapper resultMapper = new ResultMapper(24);
        task.onSuccessTask(DirectExecutor.INSTANCE, resultMapper);
    }

    public final boolean fetchBoolean(Capability capability) {
        RemoteConfigHost config = this.config;
        String key = capability.key();
        config.getClass();
        ConfigGetHandler handler = config.getHandler;
        ConfigContainer activated = handler.activatedCache.peek();
        String defaultValue = null;
        String activatedValue;
        if (activated != null) {
            try {
                activatedValue = activated.configsJson.getString(key);
            } catch (JSONException e) {
                activatedValue = null;
            }
        } else {
            activatedValue = null;
        }
        ConfigValue configValue;
        if (activatedValue != null) {
            ConfigContainer current = handler.activatedCache.peek();
            if (current != null) {
                synchronized (handler.listeners) {
                    for (ConfigUpdateListener listener : (HashSet<ConfigUpdateListener>) handler.listeners) {
                        handler.executor.execute(new ListenerNotifier(listener, key, current, 2));
                    }
                }
            }
            configValue = new ConfigValue(activatedValue, 2);
        } else {
            ConfigContainer defaults = handler.defaultsCache.peek();
            if (defaults != null) {
                try {
                    defaultValue = defaults.configsJson.getString(key);
                } catch (JSONException e) {
                    // A missing key leaves the default value unset.
                }
            }
            if (defaultValue != null) {
                configValue = new ConfigValue(defaultValue, 1);
            } else {
                Log.w("FirebaseRemoteConfig",
                        "No value of type 'FirebaseRemoteConfigValue' exists for parameter key '" + key + "'.");
                configValue = new ConfigValue("", 0);
            }
        }
        int source = configValue.source;
        if (source != 0) {
            String trimmed = (source == 0 ? "" : configValue.value).trim();
            if (ConfigGetHandler.TRUE_PATTERN.matcher(trimmed).matches()) {
                return true;
            }
            if (!ConfigGetHandler.FALSE_PATTERN.matcher(trimmed).matches()) {
                CoroutineErrors.throwArgument("[Value: " + trimmed + "] cannot be converted to a boolean.");
                return false;
            }
        }
        return false;
    }

    public final boolean getBoolean(Capability capability) {
        HashMap booleanCache = this.booleanCache;
        Boolean cached = (Boolean) booleanCache.get(capability);
        if (cached == null) {
            boolean value = fetchBoolean(capability);
            booleanCache.put(capability, value);
            return value;
        }
        return cached;
    }
}
