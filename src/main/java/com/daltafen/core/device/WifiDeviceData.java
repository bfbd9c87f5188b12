/*
 * A Wi-Fi device endpoint made of an address and a port, either of which may be null, with
 * deviceType fixed to WIFI. Moshi serializes it through WifiDeviceDataJsonAdapter.
 */
package com.daltafen.core.device;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DeviceProvider;

@JsonClass(generateAdapter = true)
public final class WifiDeviceData implements DeviceProvider {
    public final String address;
    public final Integer port;
    public final DeviceType deviceType;

    public WifiDeviceData(String address, Integer port) {
        this.address = address;
        this.port = port;
        this.deviceType = DeviceType.WIFI;
    }

    @Override
    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public String toString() {
        // Joins the two fields with a colon, and a null field prints as "null"; address "host"
        // with port 35000 gives "host:35000", and a null port gives "host:null".
        return this.address + ':' + this.port;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WifiDeviceData)) {
            return false;
        }
        WifiDeviceData wifiDeviceData = (WifiDeviceData) other;
        // Unlike BluetoothDeviceData, both fields are compared with null-safe areEqual, because
        // either one may be null.
        if (!Intrinsics.areEqual(this.address, wifiDeviceData.address)) {
            return false;
        }
        return Intrinsics.areEqual(this.port, wifiDeviceData.port);
    }

    public int hashCode() {
        String str = this.address;
        // 31 × the address hash plus the port hash, where each null field counts as 0; this keeps
        // the hash consistent with equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.port;
        return hashCode + (num != null ? num.hashCode() : 0);
    }
}
