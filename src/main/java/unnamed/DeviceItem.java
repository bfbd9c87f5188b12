package unnamed;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.DeviceType;

/** A device row: in settings the connection-type chips (type); in Bluetooth selection a paired adapter (device). */
public final class DeviceItem implements DeviceListItem {
    public final DeviceType type;
    public final BluetoothDeviceData device;

    public DeviceItem(DeviceType type) {
        this.type = type;
        this.device = null;
    }

    public DeviceItem(BluetoothDeviceData device) {
        this.type = DeviceType.BLUETOOTH;
        this.device = device;
    }
}
