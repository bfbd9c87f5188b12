package unnamed;

import com.daltafen.core.device.BluetoothDeviceData;

import java.util.List;

/**
 * What the Compose Bluetooth selection screen shows: the paired devices, or, when unavailable,
 * a row asking to turn Bluetooth on (or, when permissionRequired, to grant the connect permission).
 */
public final class SelectionState {
    public final boolean unavailable;
    public final boolean permissionRequired;
    public final List<BluetoothDeviceData> devices;

    public SelectionState(boolean unavailable, boolean permissionRequired, List<BluetoothDeviceData> devices) {
        this.unavailable = unavailable;
        this.permissionRequired = permissionRequired;
        this.devices = devices;
    }
}
