/*
 * Drives MainActivity's Live data tab end to end. A loopback server socket hands the app's Wi-Fi
 * connection to the adapter emulator on a background thread, while the test pumps the Robolectric
 * main looper and clicks through the screens. What the app sends is copied into wire with spaces
 * dropped, so tests can check which requests went out. Setup stores the emulator's host and port
 * before building the activity, starts the connection service and waits for CONNECTED before
 * opening the tab.
 */
package com.daltafen.livedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daltafen.connection.service.ConnectionService;
import com.daltafen.core.sensor.Sensor;
import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

import emulator.AdapterEmulator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppComponent;
import unnamed.Components;
import unnamed.ConnectionState;
import unnamed.EpoxyItemLiveDataSensorDataBinding;
import unnamed.PermissionMissing;
import unnamed.SensorSettings;

/**
 * The Live data tab's jobs from MainActivity, connected to the adapter emulator over localhost TCP
 * (the connection service is started the way ConnectionManager2.connect starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDataJobsTest {
    /**
     * Appended to by the emulator thread and read or cleared by the test thread; StringBuffer
     * synchronizes each call.
     */
    private final StringBuffer wire = new StringBuffer();
    private ServerSocket server;
    private ActivityController<MainActivity> controller;
    private Activity main;
    private AppComponent component;

    @Before
    public void connect() throws Exception {
        // Port 0 lets the system pick a free port, which the preferences below hand to the app.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            // An I/O failure, such as the server socket closing during accept, just ends the
            // thread without a report.
            try {
                Socket socket = server.accept();
                InputStream in = new FilterInputStream(socket.getInputStream()) {
                    @Override
                    public int read() throws IOException {
                        int c = super.read();
                        // Single-byte reads keep only characters above space, so spaces, line
                        // endings and end of stream (-1) are dropped: 01 0C followed by a carriage
                        // return is recorded as 010C.
                        if (c > ' ') wire.append((char) c);
                        return c;
                    }

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        int n = super.read(b, off, len);
                        // Bulk reads drop only spaces; request strings such as 010C still come
                        // through whole.
                        if (n > 0) wire.append(new String(b, off, n).replace(" ", ""));
                        return n;
                    }
                };
                new AdapterEmulator().serve(in, socket.getOutputStream());
            } catch (IOException ignored) {
            }
        });
        accept.setDaemon(true);
        accept.start();
        Context app = RuntimeEnvironment.getApplication();
        // commit stores synchronously, so the emulator's address is in place before the activity
        // is built below.
        app.getSharedPreferences(app.getPackageName() + ".general_preferences", Context.MODE_PRIVATE).edit()
                .putString("device_type", "\"WIFI\"").putString("wifi_host", "127.0.0.1").putInt("wifi_port", server.getLocalPort()).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        component = Components.from(main);
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
        // Each test starts only once the app reports CONNECTED to the emulator, within await's
        // limit.
        await(() -> component.connectionManager().getConnectionState() == ConnectionState.CONNECTED);
        main.findViewById(R.id.live_data_main_graph).performClick();
        idle();
    }

    @After
    public void close() throws IOException {
        // Stops the component's o2SensorTracker before freeing the listening port.
        component.o2SensorTracker().stop();
        server.close();
    }

    @Test
    public void startShowsChangingValuesOfTheSelectedSensors() {
        sensors().enable(Sensor.RPM);
        startReading();
        // The row must first show a number made of digits, dots and commas, then a different one,
        // so a value that never refreshes fails.
        await(() -> rpmText(main) != null && rpmText(main).matches("[0-9.,]+"));
        String first = rpmText(main);
        await(() -> !first.equals(rpmText(main)));
    }

    @Test
    public void aSensorUntickedInTheSelectionLeavesTheRowsAndIsNotRequested() {
        sensors().enable(Sensor.RPM);
        sensors().enable(Sensor.SPEED);
        ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.sensors_selection, 0);
        Activity selection = follow(main);
        // find also matches plain labels, so the test waits until the view labelled Speed is the
        // CheckBox before clicking it.
        await(() -> find(selection.getWindow().getDecorView(), "Speed") instanceof CheckBox);
        find(selection.getWindow().getDecorView(), "Speed").performClick();
        idle();
        assertFalse(sensors().isEnabled(Sensor.SPEED));
        assertNotNull(find(main.getWindow().getDecorView(), "Engine RPM"));
        assertEquals(null, find(main.getWindow().getDecorView(), "Speed"));
        wire.setLength(0);
        startReading();
        // split with limit -1 keeps empty pieces, so pieces are occurrences plus one: 010C010C010C
        // gives four. More than three pieces means at least three 010C requests went out since
        // wire was cleared, which leaves time for a 010D request to show if Speed were still read.
        await(() -> wire.toString().split("010C", -1).length > 3);
        assertFalse(wire.toString().contains("010D"));
    }

    @Test
    public void selectSensorsAfterThePauseOfTheScreenOpensOneSelection() {
        controller.pause().resume();
        idle();
        find(main.getWindow().getDecorView(), "Select sensors").performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so a null second call shows that
        // the one click started exactly one activity.
        assertNotNull(shadowOf(main).getNextStartedActivity());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPaidUserSeesChartsDrawPoints() {
        component.billingRepository().tierFlow.setValue(PermissionMissing.INSTANCE);
        sensors().enable(Sensor.RPM);
        main.findViewById(R.id.selection_charts).performClick();
        startReading();
        // More than two entries shows that points keep arriving; the chart click then opens a
        // screen whose own chart must fill the same way.
        await(() -> chart(main) != null && chart(main).getData() != null && chart(main).getData().getEntryCount() > 2);
        chart(main).performClick();
        Activity chart = follow(main);
        await(() -> chart(chart).getData() != null && chart(chart).getData().getEntryCount() > 2);
    }

    @Test
    public void exportIsGatedThenWritesCsvLinesForAPaidUser() throws Exception {
        sensors().enable(Sensor.RPM);
        main.findViewById(R.id.selection_export).performClick();
        idle();
        // texts joins the text of every TextView, so the phrase must sit inside a single view's
        // text.
        assertTrue(texts(main.getWindow().getDecorView()).contains("Export live data with"));

        component.billingRepository().tierFlow.setValue(PermissionMissing.INSTANCE);
        idle();
        find(main.getWindow().getDecorView(), "Change").performClick();
        idle();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        File folder = Files.createTempDirectory("export").toFile();
        // The provider reads this static folder when opening documents, so it is set before the
        // provider is created.
        Documents.folder = folder;
        // The platform's DocumentsProvider refuses to attach unless it is exported, grants URI
        // permissions and is guarded by MANAGE_DOCUMENTS for both reading and writing.
        ProviderInfo info = new ProviderInfo();
        info.authority = "test.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(Documents.class).create(info);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildTreeDocumentUri("test.documents", "root")));
        idle();
        first(main.getWindow().getDecorView(), SwitchMaterial.class).performClick();
        idle();

        startReading();
        // lines stays empty until the app creates its file, so await keeps polling; more than
        // three lines means the header and at least three rows.
        await(() -> lines(folder).size() > 3);
        List<String> lines = lines(folder);
        assertEquals("Time,Engine RPM (rpm)", lines.get(0));
        // Rows start with a yyyy-MM-dd HH:mm:ss.SSS timestamp; the value part also allows quotes,
        // so a value quoted because it holds a comma still matches.
        assertTrue(lines.get(1), lines.get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3},[0-9.,\"]+"));
    }

    /** A document tree over one folder of files, as the system's document picker would give. */
    public static class Documents extends DocumentsProvider {
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            return new MatrixCursor(new String[]{DocumentsContract.Root.COLUMN_ROOT_ID});
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) {
            MatrixCursor cursor = new MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                    DocumentsContract.Document.COLUMN_MIME_TYPE, DocumentsContract.Document.COLUMN_FLAGS});
            // The id root is the picked folder and every other id a CSV file in it; both allow
            // creating children and writing.
            cursor.addRow(new Object[]{documentId, "root".equals(documentId) ? DocumentsContract.Document.MIME_TYPE_DIR : "text/csv",
                    DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE | DocumentsContract.Document.FLAG_SUPPORTS_WRITE});
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
            return queryRoots(projection);
        }

        @Override
        public String createDocument(String parentDocumentId, String mimeType, String displayName) {
            // The display name plus .csv becomes the document id, which openDocument uses as a
            // file name, so a name Live ends up as Live.csv in folder.
            return displayName + ".csv";
        }

        @Override
        public boolean isChildDocument(String parentDocumentId, String documentId) {
            // Every id counts as inside the tree, so checks that a document lies under the granted
            // tree pass.
            return true;
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws java.io.FileNotFoundException {
            // parseMode of w includes create and truncate, so the first write creates the file in
            // folder.
            return ParcelFileDescriptor.open(new File(folder, documentId), ParcelFileDescriptor.parseMode(mode));
        }
    }

    private static List<String> lines(File folder) {
        File[] files = folder.listFiles();
        try {
            // Reads the first listed file; the unchecked wrapper lets this run inside await's
            // Supplier.
            return files == null || files.length == 0 ? java.util.Collections.emptyList() : Files.readAllLines(files[0].toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private SensorSettings sensors() {
        return (SensorSettings) component.sensorSettingsProvider.get();
    }

    private void startReading() {
        // The same control starts and stops reading, so a second call stops it again.
        find(main.getWindow().getDecorView(), "Start or stop reading").performClick();
        idle();
    }

    private static String rpmText(Activity activity) {
        View view = find(activity.getWindow().getDecorView(), "Engine RPM");
        // Climbs from the label to the row view carrying the binding and reads its value view;
        // null when the label is missing or sits outside such a row.
        while (view != null && !(view.getTag(R.id.dataBinding) instanceof EpoxyItemLiveDataSensorDataBinding)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view == null ? null : ((EpoxyItemLiveDataSensorDataBinding) view.getTag(R.id.dataBinding)).value.getText().toString();
    }

    private static LineChart chart(Activity activity) {
        return (LineChart) first(activity.getWindow().getDecorView(), LineChart.class);
    }

    /** Builds the activity that the given one started last (through its lifecycle). */
    private static Activity follow(Activity from) {
        idle();
        // Takes and removes the last recorded start; setup runs the new activity through create,
        // start and resume.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Activity activity = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View find(View view, String text) {
        // Matches text or content description depth first, in child order, without checking that
        // the view is shown.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View first(View view, Class<?> type) {
        // Unlike find, only shown views count, meaning the view and every ancestor are visible.
        if (type.isInstance(view) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the reading goes on in the background, for at most ten seconds. */
    private static void await(Supplier<Boolean> condition) {
        // The condition is tested before each pass, so one already true returns at once without
        // idling the looper.
        for (int i = 0; i < 200 && !condition.get(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last check after the loop fails the test if the condition never held in time.
        assertTrue(condition.get());
    }
}
