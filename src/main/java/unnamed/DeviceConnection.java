package unnamed;

import com.daltafen.core.device.DeviceType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A link to the adapter (Bluetooth RFCOMM or Wi-Fi TCP). The streams are null until connect() has
 * succeeded.
 */
public interface DeviceConnection {
    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    void connect() throws IOException;

    void close();

    DeviceType getDeviceType();
}
