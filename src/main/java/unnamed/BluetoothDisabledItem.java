package unnamed;

/**
 * The device list's row shown instead of the devices when they cannot be listed: Bluetooth is off
 * (or absent), or, when permissionRequired, the connect permission is missing.
 */
public final class BluetoothDisabledItem implements DeviceListItem {
    public final boolean permissionRequired;

    public BluetoothDisabledItem(boolean permissionRequired) {
        this.permissionRequired = permissionRequired;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BluetoothDisabledItem && ((BluetoothDisabledItem) other).permissionRequired == permissionRequired;
    }

    @Override
    public int hashCode() {
        return permissionRequired ? 1 : 0;
    }
}
