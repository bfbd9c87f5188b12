package unnamed;

import java.io.IOException;

/**
 * Opening the RFCOMM socket to the Bluetooth adapter failed.
 */
public final class BluetoothConnectionException extends IOException {
    public BluetoothConnectionException(Throwable cause) {
        super(cause);
    }
}
