package unnamed

import com.daltafen.connection.service.ConnectionService
import com.daltafen.piston.App
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The adapter setup's checks of the replies, through ConnectionService to an adapter on a localhost port. */
@RunWith(RobolectricTestRunner::class)
class AdapterSetupTest {
    private val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())

    @After
    fun closeServer() = server.close()

    /** The setup commands of a service whose Wi-Fi adapter echoes each command and replies [answer]. */
    private fun commands(answer: (String) -> String): AdapterCommands {
        thread(isDaemon = true) {
            server.accept().use { socket ->
                val command = StringBuilder()
                while (true) {
                    val c = socket.getInputStream().read()
                    if (c < 0) break
                    if (c != '\r'.code) {
                        command.append(c.toChar())
                        continue
                    }
                    socket.getOutputStream().write("$command\r${answer(command.toString())}\r\r>".toByteArray())
                    command.setLength(0)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName + ".general_preferences", 0).edit().putString("device_type", "\"WIFI\"")
            .putString("wifi_host", "127.0.0.1").putInt("wifi_port", server.localPort).commit()
        val service = Robolectric.buildService(ConnectionService::class.java).create().get()
        val component = (app as App).appComponent
        return AdapterCommands(service, component.appSettings(), component.configStateHolder())
    }

    @Test(expected = ResponseException::class)
    fun adapterWithoutElmIdentityIsRejected(): Unit = runBlocking {
        commands { "?" }.queryAdapterIdentification()
    }

    @Test(expected = ResponseException::class)
    fun protocolLetterFromDpnIsRejected(): Unit = runBlocking {
        commands { if (it == "AT DPN") "AB" else "OK" }.queryProtocol()
    }
}
