package unnamed;

import com.daltafen.core.device.BluetoothDeviceData;

/**
 * What the Bluetooth device list tells its screen (BluetoothSelectionEpoxyController's clickHandler):
 * a paired device's row, or the Bluetooth-disabled row, was clicked.
 */
public interface DeviceClickHandler {
    void onDeviceClick(BluetoothDeviceData device);

    /** The row shown while Bluetooth is off or its permission is missing was clicked. */
    void onBluetoothDisabledClick(BluetoothDisabledItem item);
}
