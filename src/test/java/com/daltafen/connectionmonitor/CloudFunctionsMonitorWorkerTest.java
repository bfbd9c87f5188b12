/*
 * Builds a ConnectionEventReporter by hand from preference-backed parts and points the monitor
 * base URL at a local MonitorReceiver. It reports one connect click and checks the single POST's
 * path and JSON fields. The active network is given validated internet access, and WorkManager is
 * initialised again with a single-thread executor, so the queued event can run inside the test.
 */
package com.daltafen.connectionmonitor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.daltafen.core.obd.Protocol;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import receiver.MonitorReceiver;
import unnamed.AppSettings;
import unnamed.AppVersion;
import unnamed.ConnectionEventReporter;
import unnamed.ConnectionEventTracker;
import unnamed.ConnectionStats;
import unnamed.DeviceRepository;
import unnamed.PrefsStore;
import unnamed.ResultHolder;

/** A reported event is queued through WorkManager and its JSON reaches the endpoint the base-URL setting names. */
@RunWith(RobolectricTestRunner.class)
public class CloudFunctionsMonitorWorkerTest {

    @Test
    public void connectClickIsPostedToTheConfiguredEndpoint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Internet plus validated capabilities on the active network let work that waits for a
        // network run under Robolectric.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        WorkManagerImpl.setDelegate(null); // a WorkManager left by an earlier test in this JVM
        // The single-thread executor runs the queued work off the test thread while the loop below
        // idles the main looper.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + ".general_preferences", 0);
        try (MonitorReceiver receiver = new MonitorReceiver(0)) {
            // These settings feed the event: the device type as a JSON string, the protocol as its
            // numeric id, and a count of 3 successful connections.
            prefs.edit().putString(CloudFunctionsMonitorWorker.BASE_URL_KEY, receiver.baseUrl())
                    .putString("device_type", "\"WIFI\"").putInt("obd_protocol", Protocol.CAN_11_500.getId())
                    .putInt("successful_connections_count", 3).commit();
            // AppVersion("1.4", 27) becomes the app_version and app_code fields checked below.
            ConnectionEventReporter reporter = new ConnectionEventReporter(new AppVersion("1.4", 27), new ConnectionEventTracker(app),
                    new ConnectionStats(prefs), new DeviceRepository(new PrefsStore(prefs)), new AppSettings(prefs),
                    new ResultHolder(), null);

            reporter.reportConnectClick();

            // Polls up to 100 times with 50 ms sleeps, about five seconds, and stops as soon as
            // the receiver holds a body.
            for (int i = 0; i < 100 && receiver.bodies().isEmpty(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Exactly one request reached the receiver, at the /reportStats path under the base
            // URL.
            assertEquals(List.of("/reportStats"), receiver.paths());
            Map<?, ?> body = new Moshi.Builder().build().adapter(Map.class).fromJson(receiver.bodies().get(0));
            assertEquals("connect_click", body.get("type"));
            assertEquals(reporter.sessionId.toString(), body.get("session_id"));
            assertEquals("1.4", body.get("app_version"));
            // Moshi reads untyped JSON numbers into a Map as Double, so 27, 6 and 3 come back as
            // 27.0, 6.0 and 3.0.
            assertEquals(27.0, body.get("app_code"));
            // The stored "WIFI" is sent in lower case.
            assertEquals("wifi", body.get("device_type"));
            // The protocol id stored above is sent as selected_obd_protocol.
            assertEquals(6.0, body.get("selected_obd_protocol"));
            assertEquals(3.0, body.get("successful_connections_count"));
        }
    }
}
