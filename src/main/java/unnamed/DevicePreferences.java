package unnamed;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

/** The device settings prefs with the Moshi instance their JSON values are written with. */
public final class DevicePreferences {
    public final SharedPreferences preferences;
    public final Moshi converter;

    public DevicePreferences(SharedPreferences preferences, Moshi converter) {
        this.preferences = preferences;
        this.converter = converter;
    }
}
