package unnamed;

/** A row of the Bluetooth device selection list. */
public interface DeviceListItem {
}
