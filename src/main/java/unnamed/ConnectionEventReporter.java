/*
 * Builds analytics events for one connection session and hands each to WorkManager as a one-time
 * job that runs only with a network. A random session id is created per instance and shared by all
 * its events. reportConnectClick resets the timing and connection fields and records the start
 * time, which the cancel and failed-query events subtract to get elapsed time. It must therefore
 * run first, or connectStartedAt is still 0 and the duration equals the current epoch time.
 * Settings and stored counters are read from SharedPreferences when each event is built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltafen.connectionmonitor.CloudFunctionsMonitorWorker;
import com.daltafen.connectionmonitor.data.CancelConnectionClickEvent;
import com.daltafen.connectionmonitor.data.ConnectClickEvent;
import com.daltafen.connectionmonitor.data.FailedConnectionObdEvent;
import com.daltafen.core.device.DeviceType;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import timber.log.Timber;

public final class ConnectionEventReporter {

    public final ConnectionEventTracker contextHolder;
    public final ConnectionStats stats;
    public final DeviceRepository deviceInfo;
    public final AppSettings settings;
    public final ResultHolder vehicleInfo;
    public final BillingRepository eventQueue;

    public final String versionName;

    /**
     * Fixed for the lifetime of the reporter, so every event from one instance carries the same
     * session id.
     */
    public final UUID sessionId = UUID.randomUUID();
    public long connectStartedAt;
    public long connectedAt;
    public long endTimeMillis;
    public boolean connected;
    public int protocolId;
    public final long versionCode;

    public ConnectionEventReporter(
        AppVersion config,
        ConnectionEventTracker contextHolder,
        ConnectionStats stats,
        DeviceRepository deviceInfo,
        AppSettings settings,
        ResultHolder vehicleInfo,
        BillingRepository eventQueue
    ) {
        this.contextHolder = contextHolder;
        this.stats = stats;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.vehicleInfo = vehicleInfo;
        this.eventQueue = eventQueue;
        this.versionName = config.name;
        this.versionCode = config.code;
    }

    /**
     * Maps each device type to its lowercase label; an unexpected constant throws
     * NoWhenBranchMatchedException.
     */
    public static String deviceTypeName(DeviceType type) {
        switch (type) {
            case NONE:
                return "none";
            case BLUETOOTH:
                return "bluetooth";
            case WIFI:
                return "wifi";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void reportCancelClick() {
        // Duration is measured from the last connect click. For example, a start at 10,000 ms and
        // a cancel at 12,500 ms report 2,500.
        endTimeMillis = System.currentTimeMillis();
        UUID sessionId = this.sessionId;
        String deviceType = currentDeviceTypeName();
        long duration = endTimeMillis - connectStartedAt;
        CancelConnectionClickEvent event = new CancelConnectionClickEvent(
            sessionId.toString(),
            versionName,
            versionCode,
            deviceType,
            duration
        );
        this.report(event);
    }

    public final void reportConnectClick() {
        // Per-attempt state is reset first, so values from an earlier attempt in the same session
        // do not carry over.
        connectStartedAt = System.currentTimeMillis();
        connectedAt = 0L;
        endTimeMillis = 0L;
        connected = false;
        protocolId = 0;
        UUID sessionId = this.sessionId;
        AppSettings settings = this.settings;
        int variantCode = settings.getProtocol().getId();
        String deviceType = currentDeviceTypeName();
        // The secure preference defaults to true, so insecureAlgorithm is false unless it is
        // stored as false. skipVinRead below is inverted the same way.
        boolean insecureAlgorithm = !deviceInfo.settingsStore.prefs.getBoolean("bluetooth_secure_connection", true);
        boolean waitLonger = settings.preferences.getBoolean("wait_longer_for_ecu_responses", false);
        boolean skipVinRead = !settings.preferences.getBoolean("read_vin_number", true);
        ConnectionStats statsStore = this.stats;
        // Both counters default to 0 when never stored.
        int successCount = statsStore.preferences.getInt("successful_connections_count", 0);
        int failureCount = statsStore.preferences.getInt("failed_connections_count", 0);
        this.report(new ConnectClickEvent(
            sessionId.toString(),
            versionName,
            versionCode,
            variantCode,
            deviceType,
            insecureAlgorithm,
            waitLonger,
            skipVinRead,
            successCount,
            failureCount
        ));
    }

    public final void onFailedObdQuery(String command, String response, boolean connectionLost) {
        // New failed connection obd.
        SharedPreferences prefs = stats.preferences;
        // Increments the stored failure counter before the event is built; for example, 3 becomes
        // 4. apply writes asynchronously, so the call does not wait on disk.
        int currentCount = prefs.getInt("failed_connections_count", 0);
        prefs.edit().putInt("failed_connections_count", currentCount + 1).apply();

        Timber.d("Failed command " + command + " response: " + response);

        // Elapsed time is counted from the last connect click, and protocolId is the field's
        // current value, which reportConnectClick resets to 0.
        FailedConnectionObdEvent event = new FailedConnectionObdEvent(
            sessionId.toString(),
            versionName,
            versionCode,
            currentDeviceTypeName(),
            System.currentTimeMillis() - connectStartedAt,
            command,
            response,
            protocolId,
            connectionLost
        );
        report(event);
    }

    public final String currentDeviceTypeName() {
        return deviceTypeName(deviceInfo.getDeviceType());
    }

    public final void report(BaseEvent event) {
        ConnectionEventTracker contextHolder = this.contextHolder;
        // Work may only run while a network is connected.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The tracker serializes the event to JSON, which becomes the worker's only input under
        // EVENT_PAYLOAD.
        String eventJson = contextHolder.tracker.toJson(event);
        Data workData = new Data.Builder().putString("EVENT_PAYLOAD", eventJson).build();

        // Create work item. Uses passed worker to execute.
        OneTimeWorkRequest workItem = new OneTimeWorkRequest.Builder(CloudFunctionsMonitorWorker.class)
            .setConstraints(constraints)
            .setInputData(workData)
            .build();
        // Schedule event.
        Context applicationContext = contextHolder.application.getApplicationContext();
        WorkManager scheduler = WorkManager.getInstance(applicationContext);
        // Each call enqueues a separate job, so repeated identical events are each sent.
        scheduler.enqueue(workItem);
    }
}
