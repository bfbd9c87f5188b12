package unnamed;

/**
 * The home connection card (epoxy_item_home_connection): the interface's icon and name, the
 * device, the connection state, the main action (connect, cancel or disconnect), the details
 * action, and whether a connection is being made.
 */
public final class ConnectionItem implements HomeItem {
    public final int icon;
    public final UnitLabel interfaceName;
    public final DisplayText deviceName;
    public final UnitLabel state;
    public final UnitLabel action;
    public final UnitLabel details;
    public final boolean connecting;

    public ConnectionItem(int icon, UnitLabel interfaceName, DisplayText deviceName, UnitLabel state, UnitLabel action, UnitLabel details, boolean connecting) {
        this.icon = icon;
        this.interfaceName = interfaceName;
        this.deviceName = deviceName;
        this.state = state;
        this.action = action;
        this.details = details;
        this.connecting = connecting;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionItem)) {
            return false;
        }
        ConnectionItem that = (ConnectionItem) other;
        return icon == that.icon && connecting == that.connecting && java.util.Objects.equals(interfaceName, that.interfaceName)
                && java.util.Objects.equals(deviceName, that.deviceName) && java.util.Objects.equals(state, that.state)
                && java.util.Objects.equals(action, that.action) && java.util.Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(icon, interfaceName, deviceName, state, action, details, connecting);
    }
}
