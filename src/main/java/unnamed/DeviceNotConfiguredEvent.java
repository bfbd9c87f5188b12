package unnamed;

/**
 * No adapter is set up: a snackbar points to the settings.
 */
public final class DeviceNotConfiguredEvent implements ActivityEvent {
    public static final DeviceNotConfiguredEvent INSTANCE = new DeviceNotConfiguredEvent();

    private DeviceNotConfiguredEvent() {
    }
}
