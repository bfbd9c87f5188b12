package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;

/**
 * The device's Bluetooth adapter (null where there is none) and the preferences the Bluetooth
 * settings are kept in.
 */
public final class BluetoothRepository {
    public final BluetoothAdapter adapter;
    public final SharedPreferences preferences;

    public BluetoothRepository(BluetoothAdapter adapter, SharedPreferences preferences) {
        this.adapter = adapter;
        this.preferences = preferences;
    }
}
