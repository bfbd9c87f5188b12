/*
 * DeviceListItem with no state or behavior of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOpPolicy implements DeviceListItem {
	public static final NoOpPolicy INSTANCE = new NoOpPolicy();
}
