/*
 * Opens an RFCOMM socket to one Bluetooth device and exposes its streams through DeviceConnection.
 * connect() first tries a secure or insecure socket on a fixed service UUID, then falls back to an
 * insecure socket on channel 1, and reports each outcome to the listener together with the initial
 * bond state. The socket and closed fields are shared with close(), which may run on another
 * thread: close() sets closed first, so a connect() aborted by the socket closing returns quietly
 * instead of retrying or throwing. The stream getters return null while no socket is stored.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.daltafen.core.device.DeviceType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class BluetoothRfcommConnection implements DeviceConnection {

    public final BluetoothDevice device;

    public final ConnectionEventListener listener;

    public final boolean secure;

    public final DeviceType deviceType;

    public final UUID uuid;

    /**
     * Volatile so that the socket stored by connect() is seen by close() and the stream getters on
     * other threads; it is null before connect() and after a failed or aborted attempt.
     */
    public volatile BluetoothSocket socket;

    /**
     * Set by close(); connect() checks it after the first attempt fails and again after creating
     * the fallback socket.
     */
    public volatile boolean closed;

    public BluetoothRfcommConnection(ConnectionEventListener listener, BluetoothDevice device, boolean secure) {
        this.listener = listener;
        this.device = device;
        this.secure = secure;
        // Both socket factories of the first attempt use this fixed service UUID.
        this.uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
        this.deviceType = DeviceType.BLUETOOTH;
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        // Reads the volatile field once, so a concurrent reset to null cannot slip between the
        // check and the call.
        BluetoothSocket bluetoothSocket = this.socket;
        if (bluetoothSocket != null) {
            return bluetoothSocket.getOutputStream();
        }
        return null;
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        // Same single read as getOutputStream; null means no socket has been stored yet or it was
        // cleared.
        BluetoothSocket bluetoothSocket = this.socket;
        if (bluetoothSocket != null) {
            return bluetoothSocket.getInputStream();
        }
        return null;
    }

    @Override
    public final void connect() {
        try {
            ConnectionEventListener eventListener = this.listener;
            BluetoothDevice bluetoothDevice = this.device;
            AppLog.logger.log("Bond State: " + bluetoothDevice.getBondState());
            Map map;
            try {
                String str;
                // The three bond states get readable labels for the event map; any other value is
                // "undefined".
                switch (bluetoothDevice.getBondState()) {
                    case BluetoothDevice.BOND_NONE:
                        str = "none";
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        str = "bonding";
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        str = "bonded";
                        break;
                    default:
                        str = "undefined";
                        break;
                }
                // singletonMap gives an immutable one-entry map, which is why the failure path
                // copies it before adding the address.
                map = Collections.singletonMap("initial_bond_state", str);
            } catch (Exception unused) {
                map = Collections.singletonMap("initial_bond_state", "exception");
            }
            try {
                BluetoothSocket bluetoothSocket;
                if (this.secure) {
                    bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(this.uuid);
                } else {
                    bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(this.uuid);
                }
                // The socket is published before the blocking connect() so that close() on another
                // thread can close it and abort the attempt.
                this.socket = bluetoothSocket;
                if (bluetoothSocket != null) {
                    bluetoothSocket.connect();
                }
                eventListener.onEvent(map, "bluetooth_connected_first_attempt");
            } catch (IOException e) {
                AppLog.logger.log("First catch " + e.getMessage());
                // Closing discards the failed socket; if close() caused the failure, closed is
                // already true and the method returns without retrying or reporting.
                closeSocket();
                if (this.closed) {
                    this.socket = null;
                    return;
                }
                AppLog.logger.log("Bond State Second Attempt: " + bluetoothDevice.getBondState());
                try {
                    // Fallback: hidden API opening an insecure socket on RFCOMM channel 1
                    Class[] clsArr = {int.class};
                    BluetoothSocket bluetoothSocket2 = (BluetoothSocket) BluetoothDevice.class
                            .getMethod("createInsecureRfcommSocket", clsArr).invoke(bluetoothDevice, 1);
                    this.socket = bluetoothSocket2;
                    // A close() that ran before this socket was stored could not reach it, so the
                    // socket is closed here instead.
                    if (this.closed) {
                        closeSocket();
                        this.socket = null;
                        return;
                    }
                    if (bluetoothSocket2 != null) {
                        bluetoothSocket2.connect();
                    }
                    eventListener.onEvent(map, "bluetooth_connected_second_attempt");
                } catch (Exception e2) {
                    String address = bluetoothDevice.getAddress();
                    Map failureParams;
                    if (map.isEmpty()) {
                        failureParams = Collections.singletonMap("address", address);
                    } else {
                        // Example: {initial_bond_state=bonded} becomes {initial_bond_state=bonded,
                        // address=<device address>}, keeping insertion order.
                        AbstractMap extendedParams = new LinkedHashMap<>(map);
                        extendedParams.put("address", address);
                        failureParams = extendedParams;
                    }
                    eventListener.onEvent(failureParams, "bluetooth_connected_failed");
                    AppLog.logger.log("Second catch " + e2.getMessage());
                    // The socket is closed and cleared, so the getters return null after a failed
                    // connect.
                    closeSocket();
                    this.socket = null;
                    // Callers see BluetoothConnectionException wrapping the second failure; the first
                    // failure is only logged.
                    throw new BluetoothConnectionException(e2);
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable leaves connect() unchanged, including the BluetoothConnectionException
            // above and checked exceptions, even though connect() declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        // The flag is set before closing so that connect(), whose blocking call fails when the
        // socket closes, sees it and stops.
        this.closed = true;
        closeSocket();
    }

    @Override
    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final void closeSocket() {
        try {
            // This only closes the socket; callers reset the field themselves, and any failure is
            // logged rather than thrown.
            BluetoothSocket bluetoothSocket = this.socket;
            if (bluetoothSocket != null) {
                bluetoothSocket.close();
            }
        } catch (Exception e) {
            AppLog.logger.log("Close catch " + e.getMessage());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass the
        // compiler; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
