package start;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import emulator.AdapterEmulator;

/**
 * Bluetooth devices whose RFCOMM sockets, secure and insecure, are served by the adapter emulator that
 * {@link #serveWith} names (the one behind the Wi-Fi port in the start command). Each call opens a new
 * socket (Robolectric's own shadow hands out one socket for all), so a link can be made again after one ends.
 */
@Implements(BluetoothDevice.class)
public class EmulatedAdapter extends ShadowBluetoothDevice {
    private static AdapterEmulator emulator = new AdapterEmulator();
    private static final Map<BluetoothSocket, BluetoothDevice> sockets = new LinkedHashMap<>();

    @RealObject private BluetoothDevice device;

    /** The emulator that serves the sockets opened from now on (its car, its codes). */
    public static synchronized void serveWith(AdapterEmulator adapter) {
        emulator = adapter;
        sockets.clear();
    }

    /** The devices with a connected socket: the links that end when the emulator is unplugged. */
    public static synchronized Set<BluetoothDevice> linkedDevices() {
        Set<BluetoothDevice> linked = new LinkedHashSet<>();
        sockets.forEach((socket, device) -> {
            if (socket.isConnected()) linked.add(device);
        });
        return linked;
    }

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        return served();
    }

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        return served();
    }

    private BluetoothSocket served() {
        if (RuntimeEnvironment.getApplication().checkSelfPermission("android.permission.BLUETOOTH_CONNECT")
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Need android.permission.BLUETOOTH_CONNECT permission");
        }
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        synchronized (EmulatedAdapter.class) {
            emulator.serve(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
            sockets.put(socket, device);
        }
        return socket;
    }
}
