/*
 * Binds a server socket to a free port and closes it, so a connection there is refused;
 * TcpConnection must throw WifiConnectionException and leave its input stream null, and a connect
 * that does not throw fails the test.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import org.junit.Test;

public class TcpConnectionTest {
    @Test
    public void refusedConnectionIsAWifiFailureAndLeavesNoStreams() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        TcpConnection connection = new TcpConnection("localhost", port);
        try {
            connection.connect();
        } catch (WifiConnectionException expected) {
            assertNull(connection.getInputStream());
            return;
        }
        throw new AssertionError("connected to a closed port");
    }
}
