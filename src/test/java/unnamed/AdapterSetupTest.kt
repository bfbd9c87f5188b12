/*
 * Checks the adapter setup commands against a fake Wi-Fi adapter on a loopback socket. A bad
 * identification or protocol reply must raise ResponseException, and the protocol chosen in the
 * settings must be sent before the first car request. Each test calls commands once, which starts
 * a server thread and writes that socket's host and port into the preferences before
 * ConnectionService is created. The server answers each command with whatever the test's lambda
 * returns.
 */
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
    /**
     * Port 0 takes any free port, with a backlog of 1, bound to loopback; the chosen port is read
     * back into the preferences in commands.
     */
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
                    // A reply is the echo, CR, the answer, two CRs and the '>' prompt; "AT I"
                    // answered "ELM327 v1.5" goes out as "AT I\rELM327 v1.5\r\r>".
                    socket.getOutputStream().write("$command\r${answer(command.toString())}\r\r>".toByteArray())
                    command.setLength(0)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the values are in place before the service is built on
        // the next lines.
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

    @Test
    fun setupSendsTheProtocolChosenInTheSettings(): Unit = runBlocking {
        // Synchronized because the server thread appends while the test thread reads the list in
        // the assertion.
        val sent = java.util.Collections.synchronizedList(ArrayList<String>())
        val commands = commands {
            sent.add(it)
            when (it) {
                "AT I" -> "ELM327 v1.5"
                "AT DPN" -> "5"
                "01 00" -> "NO DATA"
                else -> "OK"
            }
        }
        commands.settings.protocol = com.daltafen.core.obd.Protocol.KWP_FAST
        try {
            commands.applyAdapterSetup(4)
        } catch (e: ResponseException) {
            // the car answers nothing here; the commands sent before that are what counts
        }
        // indexOf gives -1 for a command never sent, so this fails if "AT SP 5" is missing, if "01
        // 00" is missing (0 until -1 is empty), or if "AT SP 5" comes after "01 00".
        org.junit.Assert.assertTrue(sent.toString(), sent.indexOf("AT SP 5") in 0 until sent.indexOf("01 00"))
    }
}
