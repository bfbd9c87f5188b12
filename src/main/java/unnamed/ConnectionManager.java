/*
 * Starts a device connection by resolving a target string for the currently selected device type,
 * then delegating to the connector as a suspend call. The constructor builds a scope on the IO
 * dispatcher with a supervisor job, and a shared event flow created with 1, 1 and DROP_OLDEST.
 * That flow is exposed only through the read-only eventFlow wrapper.
 */
package unnamed;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.DeviceType;

public final class ConnectionManager {

    public final DeviceRepository deviceInfo;
    public final Connector connector;
    public final ScopeHandle scope;
    public final SharedEventFlow events;
    public final ReadOnlyEventFlow eventFlow;
    public String connectedAddress;

    public ConnectionManager(DeviceRepository deviceInfo, DataConfig dataConfig, Connector connector, LogSink logger) {
        this.deviceInfo = deviceInfo;
        this.connector = connector;
        this.scope = WithContextKt.scopeOf(StringUtils.plus(IoDispatcher.INSTANCE, TextUtil.supervisorJob()));
        this.events = EventFlows.create(1, 1, OverflowPolicy.DROP_OLDEST);
        this.eventFlow = new ReadOnlyEventFlow(events);
    }

    public final Object connect(String address, SuspendFrame callback) {
        AppLog.tree.debug("New connection " + address);
        // The requested address is stored as given, separate from the target resolved below.
        this.connectedAddress = address;
        DeviceRepository deviceInfo = this.deviceInfo;
        // The type is read here and again for the switch, and the connector receives this first
        // read.
        DeviceType deviceType = deviceInfo.getDeviceType();
        // Resolve device info based on type.
        String target = null;
        switch (deviceInfo.getDeviceType()) {
            case NONE:
                break;
            // A missing Bluetooth device leaves target null.
            case BLUETOOTH:
                BluetoothDeviceData bt = deviceInfo.getBluetoothDevice();
                if (bt != null) {
                    target = bt.address;
                }
                break;
            case WIFI:
                // A null host becomes empty and a null port an empty suffix. For example, host h
                // and port 35000 give "h:35000", while both null give ":".
                String ipAddress = deviceInfo.getWifiDevice().host;
                if (ipAddress == null) {
                    ipAddress = "";
                }
                Integer port = deviceInfo.getWifiDevice().port;
                // Merge ip address with the port.
                ipAddress += ":" + String.valueOf(port != null ? (Object) port : "");
                target = ipAddress;
                break;
            default:
                // An unmatched type goes to the assertion helper and returns null without calling
                // the connector.
                Assertions.noWhenBranchMatched();
                return null;
        }

        return this.connector.connect(address, deviceType, target, callback);
    }
}
