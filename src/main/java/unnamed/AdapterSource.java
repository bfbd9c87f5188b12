package unnamed;

import com.daltafen.core.device.DeviceType;

/** The configured adapter as the connection details carry it: the Bluetooth device or the Wi-Fi address. */
public final class AdapterSource {
    public final DeviceManager devices;

    public AdapterSource(DeviceManager devices) {
        this.devices = devices;
    }

    /** The chosen adapter (BluetoothDeviceData or DeviceManager.WifiInfo), or null when none is chosen. */
    public final Object current() {
        DeviceType type = devices.getDeviceType();
        return type == DeviceType.BLUETOOTH ? devices.getBluetoothDevice() : type == DeviceType.WIFI ? devices.getWifiInfo() : null;
    }
}
