package unnamed;

import java.io.IOException;

/**
 * Opening the TCP connection to the Wi-Fi adapter failed.
 */
public final class WifiConnectionException extends IOException {
    public WifiConnectionException(Throwable cause) {
        super(cause);
    }
}
