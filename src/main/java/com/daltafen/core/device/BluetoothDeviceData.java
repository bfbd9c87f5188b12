/*
 * An immutable record of a Bluetooth device: a required address and an optional name, with
 * deviceType fixed to BLUETOOTH. Moshi serializes it through BluetoothDeviceDataJsonAdapter.
 */
package com.daltafen.core.device;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DeviceProvider;

@JsonClass(generateAdapter = true)
public final class BluetoothDeviceData implements DeviceProvider {
    public final String address;
    public final String name;
    public final DeviceType deviceType;

    public BluetoothDeviceData(String address, String name) {
        this.address = address;
        this.name = name;
        // deviceType is not a constructor argument, so the JSON adapter never reads or writes it;
        // it is restored on every construction.
        this.deviceType = DeviceType.BLUETOOTH;
    }

    @Override
    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public String toString() {
        // Only the address is shown; the name is left out.
        return this.address;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BluetoothDeviceData) {
            BluetoothDeviceData bluetoothDeviceData = (BluetoothDeviceData) other;
            // address is compared with equals directly, so it must be non-null; name may be null
            // and is compared with areEqual.
            return this.address.equals(bluetoothDeviceData.address) && Intrinsics.areEqual(this.name, bluetoothDeviceData.name);
        }
        return false;
    }

    public int hashCode() {
        // Matches equals: 31 × the address hash plus the name hash, where a null name counts as 0.
        int hashCode = this.address.hashCode() * 31;
        String str = this.name;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
}
