/*
 * Opens a plain TCP socket to the adapter's host and port, hands out its streams, and closes it.
 * The streams are null before connect and after a failed connect, because the socket field is
 * cleared on failure.
 */
package unnamed;

import com.daltafen.core.device.DeviceType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The Wi-Fi adapter's TCP connection to host:port. socket stays null until connect() creates it.
 */
public final class TcpConnection implements DeviceConnection {
    public final String host;
    public final int port;
    public Socket socket;

    public TcpConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        Socket current = this.socket;
        return current != null ? current.getInputStream() : null;
    }

    @Override
    public final OutputStream getOutputStream() throws IOException {
        Socket current = this.socket;
        return current != null ? current.getOutputStream() : null;
    }

    @Override
    public final void connect() throws IOException {
        // The socket is stored before connecting so that close() can reach it if the connect
        // fails.
        Socket created = new Socket();
        this.socket = created;
        try {
            // Waits at most 10000 ms for the connection; a timeout arrives as an IOException and
            // is rethrown wrapped like any other failure.
            created.connect(new InetSocketAddress(this.host, this.port), 10000);
        } catch (IOException e) {
            close();
            this.socket = null;
            throw new WifiConnectionException(e);
        }
    }

    @Override
    public final void close() {
        try {
            Socket current = this.socket;
            if (current != null) {
                current.close();
            }
        } catch (IOException e) {
            // Close failures are logged and swallowed, so close itself never throws.
            AppLog.logger.log("Close catch " + e.getMessage());
        }
    }

    @Override
    public final DeviceType getDeviceType() {
        return DeviceType.WIFI;
    }
}
