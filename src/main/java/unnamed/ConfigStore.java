package unnamed;

import com.daltafen.core.device.DeviceType;

/**
 * The adapter configuration status: configured once an interface type is chosen and its adapter
 * is set (a Bluetooth device, or a Wi-Fi host and port).
 */
public final class ConfigStore {
    public final DeviceManager devices;

    public ConfigStore(DeviceManager devices) {
        this.devices = devices;
    }

    public ConfigurationStatus getStatus() {
        DeviceType type = devices.getDeviceType();
        if (type == DeviceType.BLUETOOTH && devices.getBluetoothDevice() != null) {
            return ConfigurationStatus.CONFIGURED_OK;
        }
        DeviceManager.WifiInfo wifi = devices.getWifiInfo();
        if (type == DeviceType.WIFI && wifi.ssid != null && wifi.port != null) {
            return ConfigurationStatus.CONFIGURED_OK;
        }
        return ConfigurationStatus.NOT_CONFIGURED;
    }
}
