package unnamed;

import com.daltafen.core.device.DeviceType;
import com.daltafen.core.device.WifiDeviceData;

/** The configured adapter as the connection details carry it: the Bluetooth device or the Wi-Fi address. */
public final class AdapterSource {
    public final DeviceManager devices;

    public AdapterSource(DeviceManager devices) {
        this.devices = devices;
    }

    /** The chosen adapter (BluetoothDeviceData or WifiDeviceData), or null when none is chosen. */
    public final DeviceProvider current() {
        DeviceType type = devices.getDeviceType();
        if (type == DeviceType.WIFI) {
            DeviceManager.WifiInfo wifi = devices.getWifiInfo();
            return new WifiDeviceData(wifi.ssid, wifi.port);
        }
        return type == DeviceType.BLUETOOTH ? devices.getBluetoothDevice() : null;
    }
}
