package com.daltafen.core.device;

import unnamed.cu2;
import unnamed.si1;
import unnamed.ti1;

/**
 * BLUETOOTH and WIFI are set by the device data constructors. Neither of them uses NONE.
 */
@cu2(generateAdapter = false)
public enum DeviceType {
    NONE,
    BLUETOOTH,
    WIFI;

    private static final si1 entries;

    static {
        entries = new ti1(values());
    }
}
