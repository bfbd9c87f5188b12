package unnamed;

import com.daltafen.core.device.DeviceType;

/**
 * The adapter configuration: configured once an interface type (Bluetooth or Wi-Fi) is chosen.
 */
public final class ConfigStore {
    public final DeviceProvider devices;

    public ConfigStore(DeviceProvider devices) {
        this.devices = devices;
    }

    public ConfigurationStatus getStatus() {
        return devices.getDeviceType() == DeviceType.NONE ? ConfigurationStatus.NOT_CONFIGURED : ConfigurationStatus.CONFIGURED_OK;
    }
}
