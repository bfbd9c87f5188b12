package unnamed;

import java.util.List;

/** The rows of the Bluetooth device list, in order. */
public final class DeviceListData {
    public final List<DeviceListItem> items;

    public DeviceListData(List<DeviceListItem> items) {
        this.items = items;
    }
}
