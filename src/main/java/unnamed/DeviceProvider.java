/*
 * Exposes one getter that reports the current DeviceType to callers.
 */
package unnamed;

import com.daltafen.core.device.DeviceType;

public interface DeviceProvider {
    DeviceType getDeviceType();
}
