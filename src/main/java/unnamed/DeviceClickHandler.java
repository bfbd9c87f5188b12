package unnamed;

import com.daltafen.core.device.BluetoothDeviceData;

/**
 * What the Bluetooth device list tells its screen (BluetoothSelectionEpoxyController's clickHandler):
 * a paired device's row was clicked.
 */
public interface DeviceClickHandler {
    void onDeviceClick(BluetoothDeviceData device);
}
