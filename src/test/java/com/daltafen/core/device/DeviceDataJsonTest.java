/*
 * Checks the Moshi JSON form of the device data classes. A Bluetooth device is written with
 * address then name, survives a SharedPreferences round trip and reports DeviceType.BLUETOOTH. A
 * missing or null address is rejected with different messages. Both Wi-Fi fields may be left out.
 */
package com.daltafen.core.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The selected device is kept as Moshi JSON in the settings store (SharedPreferences). */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataJsonTest {
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void bluetoothDeviceSurvivesTheSettingsStore() throws Exception {
        JsonAdapter<BluetoothDeviceData> adapter = moshi.adapter(BluetoothDeviceData.class);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("settings", Context.MODE_PRIVATE);
        // commit writes synchronously, so the read right after sees the stored JSON.
        prefs.edit().putString("bluetooth_device", adapter.toJson(new BluetoothDeviceData("00:1D:A5:68:98:8B", "OBDII"))).commit();

        String json = prefs.getString("bluetooth_device", null);
        // The keys appear in the class's field order, address before name.
        assertEquals("{\"address\":\"00:1D:A5:68:98:8B\",\"name\":\"OBDII\"}", json);
        BluetoothDeviceData read = adapter.fromJson(json);
        assertEquals(new BluetoothDeviceData("00:1D:A5:68:98:8B", "OBDII"), read);
        assertEquals(DeviceType.BLUETOOTH, read.getDeviceType());
    }

    @Test
    public void bluetoothDeviceWithoutAddressIsRejected() {
        JsonAdapter<BluetoothDeviceData> adapter = moshi.adapter(BluetoothDeviceData.class);
        // Moshi gives one message for an absent key and another for an explicit null, and both are
        // checked.
        JsonDataException missing = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"name\":\"OBDII\"}"));
        assertTrue(missing.getMessage(), missing.getMessage().contains("Required value 'address' missing"));
        JsonDataException nulled = assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"address\":null}"));
        assertTrue(nulled.getMessage(), nulled.getMessage().contains("Non-null value 'address' was null"));
    }

    @Test
    public void wifiDeviceFieldsAreOptional() throws Exception {
        JsonAdapter<WifiDeviceData> adapter = moshi.adapter(WifiDeviceData.class);
        assertEquals(new WifiDeviceData(null, null), adapter.fromJson("{}"));
        // Key order does not matter, and the result with the ssid key equals a WifiDeviceData
        // built from address and port alone.
        assertEquals(new WifiDeviceData("localhost", 35000), adapter.fromJson("{\"port\":35000,\"address\":\"localhost\",\"ssid\":\"x\"}"));
    }
}
