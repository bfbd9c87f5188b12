package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltafen.connectionmonitor.CloudFunctionsMonitorWorker;
import com.daltafen.connectionmonitor.data.CancelConnectionClickEvent;
import com.daltafen.connectionmonitor.data.ConnectClickEvent;
import com.daltafen.connectionmonitor.data.FailedConnectionObdEvent;
import com.daltafen.core.device.DeviceType;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class ConnectionEventReporter {

    public final ConnectionEventTracker contextHolder;
    public final ConnectionStats statsStore;
    public final DeviceRepository deviceInfo;
    public final AppSettings settings;
    public final ResultHolder timeSource;
    public final BillingRepository eventQueue;

    public final String deviceAddress;

    public final UUID sessionUuid = UUID.randomUUID();
    public long connectStartMillis;
    public long lastActivityMillis;
    public long endTimeMillis;
    public boolean wasConnected;
    public int failureCount;
    public final long connectionId;

    public ConnectionEventReporter(
        ConnectionInfo config,
        ConnectionEventTracker contextHolder,
        ConnectionStats statsStore,
        DeviceRepository deviceInfo,
        AppSettings settings,
        ResultHolder timeSource,
        BillingRepository eventQueue
    ) {
        this.contextHolder = contextHolder;
        this.statsStore = statsStore;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.timeSource = timeSource;
        this.eventQueue = eventQueue;
        this.deviceAddress = config.deviceAddress;
        this.connectionId = config.connectionId;
    }

    public static String deviceTypeName(DeviceType type) {
        switch (type) {
            case NONE:
                return "none";
            case BLUETOOTH:
                return "bluetooth";
            case WIFI:
                return "wifi";
            default:
                Assertions.noWhenBranchMatched();
                return null;
        }
    }

    public final void reportCancelClick() {
        endTimeMillis = System.currentTimeMillis();
        UUID sessionId = sessionUuid;
        String deviceType = currentDeviceTypeName();
        long duration = endTimeMillis - connectStartMillis;
        CancelConnectionClickEvent event = new CancelConnectionClickEvent(
            sessionId.toString(),
            deviceAddress,
            connectionId,
            deviceType,
            duration
        );
        this.enqueueEvent(event);
    }

    public final void reportConnectClick() {
        connectStartMillis = System.currentTimeMillis();
        lastActivityMillis = 0L;
        endTimeMillis = 0L;
        wasConnected = false;
        failureCount = 0;
        UUID sessionId = sessionUuid;
        AppSettings settings = this.settings;
        int variantCode = settings.getVariant().getCode();
        String deviceType = currentDeviceTypeName();
        boolean insecureAlgorithm = !deviceInfo.settingsStore.prefs.getBoolean("bluetooth_secure_connection", true);
        PreferenceStore settingsStore = settings.store;
        boolean waitLonger = ((SharedPreferences) settingsStore.preferences).getBoolean("wait_longer_for_ecu_responses", false);
        boolean skipVinRead = !((SharedPreferences) settingsStore.preferences).getBoolean("read_vin_number", true);
        ConnectionStats statsStore = this.statsStore;
        int successCount = statsStore.prefs.getInt("successful_connections_count", 0);
        int failureCount = statsStore.prefs.getInt("failed_connections_count", 0);
        this.enqueueEvent(new ConnectClickEvent(
            sessionId.toString(),
            deviceAddress,
            connectionId,
            variantCode,
            deviceType,
            insecureAlgorithm,
            waitLonger,
            skipVinRead,
            successCount,
            failureCount
        ));
    }

    public final void reportFailedCommand(String command, String response, boolean connectionLost) {
        // New failed connection obd.
        SharedPreferences prefs = statsStore.prefs;
        int currentCount = prefs.getInt("failed_connections_count", 0);
        prefs.edit().putInt("failed_connections_count", currentCount + 1).apply();

        AppLog.tree.debug("Failed command " + command + " response: " + response);

        FailedConnectionObdEvent event = new FailedConnectionObdEvent(
            sessionUuid.toString(),
            deviceAddress,
            connectionId,
            currentDeviceTypeName(),
            System.currentTimeMillis() - connectStartMillis,
            command,
            response,
            failureCount,
            connectionLost
        );
        enqueueEvent(event);
    }

    public final String currentDeviceTypeName() {
        return deviceTypeName(deviceInfo.getDeviceType());
    }

    public final void enqueueEvent(MonitorEvent event) {
        KeyValue[] entries = new KeyValue[1];
        ConnectionEventTracker contextHolder = this.contextHolder;
        // Work may only run while a network is connected.
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
        Set contentTriggers = CollectionUtils.toSet(triggers);
        WorkConstraints constraints = new WorkConstraints(
            networkRequest,
            RequiredNetwork.CONNECTED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            contentTriggers
        );
        String eventJson = contextHolder.tracker.toJson(event);
        entries[0] = new KeyValue("EVENT_PAYLOAD", eventJson);
        DataBuilder dataBuilder = new DataBuilder(16);
        KeyValue entry = entries[0];
        String key = (String) entry.key;
        dataBuilder.put(entry.value, key);
        LinkedHashMap values = (LinkedHashMap) dataBuilder.values;
        WorkData workData = new WorkData(values);
        WorkDataSerializer.serialize(workData);

        // Create work item. Uses passed worker to execute.
        WorkRequestBuilder requestBuilder = new WorkRequestBuilder(CloudFunctionsMonitorWorker.class);
        WorkSpecification spec = (WorkSpecification) requestBuilder.spec;
        spec.constraints = constraints;
        spec.input = workData;
        WorkItem workItem = requestBuilder.build();
        // Schedule event.
        Context applicationContext = contextHolder.application.getApplicationContext();
        WorkScheduler scheduler = WorkScheduler.getInstance(applicationContext);
        scheduler.enqueue(workItem);
    }
}
