package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

/** Intent extras read with the typed lookups of API 34. */
public final class Api34Intents {
    private Api34Intents() {
    }

    public static BluetoothDevice getDeviceExtra(Intent intent) {
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
    }
}
