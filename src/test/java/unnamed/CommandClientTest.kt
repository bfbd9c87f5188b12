/*
 * Exercises SocketManager over a real TCP socket to a loopback server. A full reply is read up to
 * the '>' prompt, and a reply that never shows the prompt ends in CommandTimeoutException. Each
 * test accepts one connection on a daemon thread, and socketManager points a ConnectionFactory at
 * that server's port, with a no-op callback for the CommandClient.
 */
package unnamed

import android.content.Context
import com.daltafen.core.device.WifiDeviceData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import emulator.AdapterEmulator
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The socket layer over TCP to a localhost port: framing, opening on the first request, timeout. */
@RunWith(RobolectricTestRunner::class)
class CommandClientTest {
    private val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())

    @After
    fun closeServer() = server.close()

    private fun socketManager(): SocketManager {
        val context = RuntimeEnvironment.getApplication()
        val settings = AppSettings(context.getSharedPreferences("settings", Context.MODE_PRIVATE))
        val factory = ConnectionFactory(context, WifiDeviceData("localhost", server.localPort), true, null)
        val client = CommandClient({ _, _ -> }, factory, settings, RemoteConfigValues(FirebaseRemoteConfig.getInstance()))
        return SocketManager(factory, client)
    }

    @Test
    fun replyRunsToThePrompt() = runBlocking {
        thread(isDaemon = true) { server.accept().let { AdapterEmulator().serve(it.getInputStream(), it.getOutputStream()) } }
        // The returned string is the raw reply, with the echo, the blank line and the prompt, not
        // just the answer line.
        val reply = socketManager().execute(RequestInfo("AT I", 5000), System.currentTimeMillis())
        assertEquals("AT I\rELM327 v1.5\r\r>", reply)
    }

    @Test(expected = CommandTimeoutException::class)
    fun adapterWithoutPromptTimesOut(): Unit = runBlocking {
        // Only the echo is written and never '>', so the read cannot finish within the request's
        // 300 ms limit and throws.
        thread(isDaemon = true) { server.accept().getOutputStream().write("AT I\r".toByteArray()) }
        socketManager().execute(RequestInfo("AT I", 300), System.currentTimeMillis())
    }
}
