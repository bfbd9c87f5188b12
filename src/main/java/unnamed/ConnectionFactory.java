package unnamed;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.WifiDeviceData;

/**
 * Makes the link to the selected adapter: RFCOMM to a Bluetooth device, TCP to a Wi-Fi one. It
 * keeps the last link it made, so the service can close it.
 */
public final class ConnectionFactory {
    public final Context context;
    public final DeviceProvider device;
    public final boolean secure;
    public final ConnectionEventListener listener;
    public DeviceConnection connection;

    public ConnectionFactory(Context context, DeviceProvider device, boolean secure, ConnectionEventListener listener) {
        this.context = context;
        this.device = device;
        this.secure = secure;
        this.listener = listener;
    }

    public final DeviceConnection create() {
        DeviceConnection made;
        if (this.device instanceof WifiDeviceData) {
            WifiDeviceData wifi = (WifiDeviceData) this.device;
            made = new TcpConnection(wifi.address, wifi.port);
        } else if (this.device instanceof BluetoothDeviceData) {
            BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
            String address = ((BluetoothDeviceData) this.device).address;
            made = new BluetoothRfcommConnection(this.listener, manager.getAdapter().getRemoteDevice(address), this.secure);
        } else {
            throw new IllegalStateException("No adapter selected");
        }
        this.connection = made;
        return made;
    }
}
