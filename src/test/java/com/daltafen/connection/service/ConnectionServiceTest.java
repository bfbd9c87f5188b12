/*
 * Drives the app end to end under Robolectric. setUp starts an adapter emulator on a free local
 * TCP port and points the Wi-Fi settings at it, and connectFromHome clicks through Home until
 * ConnectionManager reports CONNECTED. Each test then checks one outcome: the VIN on Home, a
 * disconnect, the details screen, a Bluetooth connection through the EmulatedAdapter shadow, a
 * lost Bluetooth link, the monitor events sent to a local MonitorReceiver, or the telemetry row.
 * Every wait goes through settle, which idles the main looper and lets StartedServices follow the
 * started services, and click finds views by their shown text.
 */
package com.daltafen.connection.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.daltafen.connection.telemetry.database.ConnectionTelemetryDatabase;
import com.daltafen.connection.telemetry.model.ConnectionInitialisationStatus;
import com.daltafen.connection.telemetry.model.ConnectionTelemetryEntity;
import com.daltafen.connectionmonitor.CloudFunctionsMonitorWorker;
import com.daltafen.core.tier.TierLevel;
import com.daltafen.piston.App;
import com.daltafen.piston.main.MainActivity;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import emulator.AdapterEmulator;
import receiver.MonitorReceiver;
import start.EmulatedAdapter;
import start.StartedServices;
import unnamed.AppComponent;
import unnamed.ConnectionErrorType;
import unnamed.ConnectionState;

/**
 * The connection jobs as the program runs them: from Home, Connect goes through the connect checks (the
 * terms sheet is accepted on screen), ConnectionService talks to the adapter emulator over TCP or over a
 * Bluetooth socket, and the state, the VIN on Home, the monitor events and the telemetry row follow.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionServiceTest {
    /**
     * The VIN the emulator's car reports; the Home test looks for exactly this text on screen.
     */
    private static final String VIN = "1EMULATR5S0000077";
    /**
     * Saved as the chosen Bluetooth device and reused in the ACL broadcast, so the lost-link test
     * names the same device the connection uses.
     */
    private static final String ADAPTER_ADDRESS = "00:11:22:33:44:55";

    private final Application app = org.robolectric.RuntimeEnvironment.getApplication();
    /**
     * The app's general preferences; the device keys written here decide which adapter Connect
     * uses.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + ".general_preferences", 0);
    /**
     * Its follow method is called on every pass of settle, next to idling the main looper.
     */
    private final StartedServices services = new StartedServices();
    private ServerSocket server;
    private MainActivity activity;

    @Before
    public void setUp() throws IOException {
        // A WorkManager of this test's App, in place of one an earlier test in this JVM left.
        androidx.work.Configuration work = ((App) app).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, work, new WorkManagerTaskExecutor(work.getTaskExecutor()), true));
        // Both permissions are granted before any activity is built.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.BLUETOOTH_CONNECT");
        // Port 0 lets the system pick a free port, which is read back with getLocalPort and saved
        // as wifi_port, so no fixed port is needed.
        server = emulator().listen(0);
        // The quotes make device_type a JSON string value rather than bare text.
        prefs.edit().putString("device_type", "\"WIFI\"").putString("wifi_host", "127.0.0.1")
                .putInt("wifi_port", server.getLocalPort()).commit();
    }

    @After
    public void tearDown() throws IOException {
        // Closing the server socket after each test releases its port and stops the emulator from
        // accepting further connections.
        server.close();
    }

    /**
     * A new emulator for each use, with the test VIN, so no car state is carried from one test to
     * the next.
     */
    private static AdapterEmulator emulator() {
        AdapterEmulator emulator = new AdapterEmulator();
        emulator.getCar().setVin(VIN);
        return emulator;
    }

    private AppComponent component() {
        return ((App) app).getAppComponent();
    }

    private ConnectionState state() {
        return component().connectionManager().getConnectionState();
    }

    /** From Home: Connect, accept the terms on their sheet, Connect again, and wait until CONNECTED. */
    private void connectFromHome() throws Exception {
        // setup runs the activity through create, start and resume; a settle with a condition that
        // never holds just runs the loop for the full 300 ms.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> false, 300);
        // The first Connect brings up the terms sheet and the second one starts the connection.
        click("Connect");
        click("Accept");
        // The terms sheet closes back onto Home (not onto an empty back stack).
        assertEquals(com.daltafen.piston.R.id.home_main_dest, androidx.navigation.Navigation.findNavController(activity,
                com.daltafen.piston.R.id.main_navigation_host_container).getCurrentDestination().getId());
        click("Connect");
        // The connection gets up to 30 seconds, and the assertion after it fails if the state is
        // still not CONNECTED.
        settle(() -> state() == ConnectionState.CONNECTED, 30000);
        assertEquals(ConnectionState.CONNECTED, state());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void connectOverWifiEndsConnectedWithTheVinOnHome() throws Exception {
        connectFromHome();
        // The tier is saved only after connecting; the wait below gives Home three seconds to show
        // the VIN.
        component().billingRepository().saveTier(TierLevel.PRO); // Home's vehicle section is a paid one
        settle(() -> find(activity.getWindow().getDecorView(), VIN) != null, 3000);
        assertNotNull(find(activity.getWindow().getDecorView(), VIN));
        // The vehicle read joins the supported-PID pages: engine speed (0x0C) is on the first of them.
        Object ecu = ((unnamed.DtcSummary) component().resultHolder().state.getValue()).ecus.get(0);
        assertTrue(((unnamed.ObdRequestConfig) ecu).liveDataPids.contains(0x0C));
    }

    @Test
    public void disconnectEndsNotConnected() throws Exception {
        connectFromHome();
        // Disconnect is found on the same Home screen that showed Connect.
        click("Disconnect");
        settle(() -> state() == ConnectionState.NOT_CONNECTED, 5000);
        assertEquals(ConnectionState.NOT_CONNECTED, state());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void detailsFromHomeListTheEcuAndTheCommandLog() throws Exception {
        connectFromHome();
        click("Show details");
        View screen = activity.getWindow().getDecorView();
        // The details screen fills in asynchronously, so the test waits for the ECU's id text
        // before asserting it.
        settle(() -> find(screen, "0x7E8") != null, 3000);
        assertNotNull(find(screen, "0x7E8"));
        // Switching to the Communication page, whose log is searched by substring because each
        // line holds both a request and its reply.
        click("Communication");
        // The log shows each request with the adapter's reply, whose frames carry the ECU's CAN id.
        settle(() -> find(screen, text -> text.contains("7E8 ")) != null, 3000);
        assertNotNull(find(screen, text -> text.contains("7E8 ")));
    }

    @Test
    @Config(shadows = EmulatedAdapter.class)
    public void bluetoothConnectEndsConnected() throws Exception {
        // The Bluetooth settings are written before connectFromHome builds MainActivity, so the
        // first Connect already uses the Bluetooth adapter.
        useBluetoothAdapter();
        connectFromHome();
    }

    @Test
    @Config(shadows = EmulatedAdapter.class)
    public void lostBluetoothLinkEndsTheConnectionAndIsReported() throws Exception {
        useBluetoothAdapter();
        connectFromHome();
        // The session id is taken while the connection is up, so the row looked up later belongs
        // to this connection.
        String session = ((unnamed.ConnectionTelemetry) component().connectionTelemetryProvider.get()).getSessionId();
        BluetoothDevice adapter = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice(ADAPTER_ADDRESS);
        // Sends the system ACL_DISCONNECTED broadcast for the chosen adapter's address, as the
        // platform does when a Bluetooth link drops.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, adapter));
        settle(() -> state() == ConnectionState.NOT_CONNECTED, 5000);
        assertEquals(ConnectionState.NOT_CONNECTED, state());
        // telemetryRow waits until the row's status is FAILED before the error type is compared.
        ConnectionTelemetryEntity row = telemetryRow(session, ConnectionInitialisationStatus.FAILED);
        assertEquals(ConnectionErrorType.BLUETOOTH_DEVICE_CONNECTION_LOST, row.errorType);
    }

    @Test
    public void connectAndDisconnectSendTheirEventsToTheReceiver() throws Exception {
        // Marks the active network as having validated internet access, since the monitor events
        // are queued work that waits for a network.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // MonitorReceiver(0) listens on a free port and is closed by try-with-resources; its base
        // URL is stored under BASE_URL_KEY so the events are posted to it.
        try (MonitorReceiver receiver = new MonitorReceiver(0)) {
            prefs.edit().putString(CloudFunctionsMonitorWorker.BASE_URL_KEY, receiver.baseUrl()).commit();
            connectFromHome();
            click("Disconnect");
            // containsAll ignores order and tolerates extra events, so only the presence of these
            // three types is checked.
            List<String> expected = List.of("connect_click", "successful_connection", "disconnect_click");
            settle(() -> types(receiver).containsAll(expected), 10000);
            assertTrue(types(receiver).toString(), types(receiver).containsAll(expected));
        }
    }

    /**
     * Parses each received body as a JSON object and collects its "type" value; a body that is not
     * valid JSON ends the test with an AssertionError.
     */
    private static List<Object> types(MonitorReceiver receiver) {
        List<Object> types = new ArrayList<>();
        for (String body : receiver.bodies()) {
            try {
                types.add(new Moshi.Builder().build().adapter(Map.class).fromJson(body).get("type"));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return types;
    }

    @Test
    public void connectWritesTheTelemetryRow() throws Exception {
        connectFromHome();
        // The session id is read right after connecting, and the row must reach SUCCESS before the
        // device type is checked.
        ConnectionTelemetryEntity row = telemetryRow(((unnamed.ConnectionTelemetry) component().connectionTelemetryProvider.get()).getSessionId(), ConnectionInitialisationStatus.SUCCESS);
        assertEquals(com.daltafen.core.device.DeviceType.WIFI, row.deviceType);
    }

    /**
     * Opens the app's telemetry database by name, polls up to five seconds for the session's row
     * to reach the wanted status, and closes the database in every case.
     */
    private ConnectionTelemetryEntity telemetryRow(String session, ConnectionInitialisationStatus status) throws Exception {
        ConnectionTelemetryDatabase database = Room.databaseBuilder(app, ConnectionTelemetryDatabase.class, "connection_telemetry")
                .allowMainThreadQueries().build();
        try {
            // A one-element array lets the lambda store the row it reads so it can be returned
            // after settle.
            ConnectionTelemetryEntity[] row = new ConnectionTelemetryEntity[1];
            settle(() -> (row[0] = database.getConnectionTelemetryDao().get(session)) != null && row[0].status == status, 5000);
            assertEquals(status, row[0].status);
            return row[0];
        } finally {
            database.close();
        }
    }

    /** The chosen adapter is a Bluetooth one, on a radio that is on. */
    private void useBluetoothAdapter() {
        // Turns the shadow Bluetooth radio on; serveWith then has the EmulatedAdapter shadow
        // answer with a fresh emulator.
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        prefs.edit().putString("device_type", "\"BLUETOOTH\"").putString("bluetooth_device_address", ADAPTER_ADDRESS)
                .putString("bluetooth_device_name", "OBDII").commit();
        EmulatedAdapter.serveWith(emulator());
    }

    /**
     * Searches the open dialogs before the activity window, takes the first view whose text
     * matches, and climbs to its nearest clickable ancestor, because the text is often a label
     * inside a clickable row. A 300 ms settle follows every click.
     */
    private void click(String text) throws Exception {
        View view = null;
        for (View root : roots()) {
            if (view == null) view = find(root, text);
        }
        while (view != null && !view.isClickable()) view = (View) view.getParent();
        assertNotNull("nothing on screen shows " + text, view);
        view.performClick();
        settle(() -> false, 300);
    }

    /**
     * Dialogs come first in the list, so a button on an open sheet wins over the same text on the
     * screen behind it.
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static View find(View view, String text) {
        return find(view, shown -> shown.equals(text));
    }

    /**
     * A depth-first search in child order that skips every view that is not shown, together with
     * its children, so hidden pages never match.
     */
    private static View find(View view, Predicate<String> text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.test(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the main looper and the started services until done holds or the time is up. */
    private void settle(BooleanSupplier done, long millis) throws Exception {
        // The do-while idles at least once even when the condition already holds, and the final
        // idle runs work posted on the last pass; the result is not returned, so callers assert it
        // separately.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            services.follow();
            Thread.sleep(20);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
