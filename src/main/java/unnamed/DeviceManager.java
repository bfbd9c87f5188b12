package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.DeviceType;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import io.reactivex.subjects.PublishSubject;

/**
 * The adapter configuration: interface type (device_type, Moshi JSON), the chosen Bluetooth
 * adapter and its secure-connection switch, and the Wi-Fi adapter's host and port.
 */
public final class DeviceManager {
    public final DevicePreferences preferences;
    public final PreferenceStore bluetooth;
    public final MutableLiveData<DeviceType> selectedType = new MutableLiveData<>();
    public final PublishSubject<BluetoothDeviceData> connectionEvents = PublishSubject.create();

    public DeviceManager(SharedPreferences preferences, Moshi moshi) {
        this.preferences = new DevicePreferences(preferences, moshi);
        this.bluetooth = new PreferenceStore(preferences);
    }

    public final DeviceType getDeviceType() {
        String json = preferences.preferences.getString("device_type", null);
        try {
            DeviceType type = json == null ? null : preferences.converter.adapter(DeviceType.class).fromJson(json);
            return type == null ? DeviceType.NONE : type;
        } catch (IOException e) {
            return DeviceType.NONE;
        }
    }

    /** The chosen Bluetooth adapter, or null when none is stored. */
    public final BluetoothDeviceData getBluetoothDevice() {
        String address = preferences.preferences.getString("bluetooth_device_address", null);
        return address == null ? null : new BluetoothDeviceData(address, preferences.preferences.getString("bluetooth_device_name", null));
    }

    public final void setBluetoothDevice(BluetoothDeviceData device) {
        preferences.preferences.edit().putString("bluetooth_device_address", device.address).putString("bluetooth_device_name", device.name).apply();
        connectionEvents.onNext(device);
    }

    public final WifiInfo getWifiInfo() {
        SharedPreferences prefs = preferences.preferences;
        return new WifiInfo(prefs.getString("wifi_host", null), prefs.contains("wifi_port") ? prefs.getInt("wifi_port", 0) : null);
    }

    /** The Wi-Fi adapter's host (named ssid by the settings rows) and port, null when unset. */
    public static final class WifiInfo {
        public final String ssid;
        public final Integer port;

        public WifiInfo(String ssid, Integer port) {
            this.ssid = ssid;
            this.port = port;
        }
    }
}
