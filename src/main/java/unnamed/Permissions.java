package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The Bluetooth side of connecting: the adapter, and whether BLUETOOTH_CONNECT is granted (a
 * runtime permission from API 31 on; granted at install before that).
 */
public final class Permissions {
    public final Context context;
    public final BluetoothRepository bluetooth;
    /** Set when the user denied BLUETOOTH_CONNECT. */
    public boolean bluetoothPermissionDenied;

    public Permissions(Context context, BluetoothRepository bluetooth) {
        this.context = context;
        this.bluetooth = bluetooth;
    }

    public boolean getHasBluetoothPermission() {
        return Build.VERSION.SDK_INT < 31
                || context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
    }
}
