package unnamed;

import com.daltafen.core.device.DeviceType;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/**
 * The selected adapter's interface type, kept in the settings store under "device_type" as Moshi
 * JSON; NONE while nothing is stored.
 */
public final class DeviceRepository implements DeviceProvider {
    public final PrefsStore settingsStore;

    public DeviceRepository(PrefsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public DeviceType getDeviceType() {
        String json = settingsStore.prefs.getString("device_type", null);
        try {
            DeviceType type = json == null ? null : new Moshi.Builder().build().adapter(DeviceType.class).fromJson(json);
            return type == null ? DeviceType.NONE : type;
        } catch (IOException e) {
            return DeviceType.NONE;
        }
    }
}
