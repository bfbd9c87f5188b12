package unnamed;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

/**
 * Wraps the SharedPreferences passed in, with the JSON converter that values stored as JSON (such
 * as the units system) are read and written with.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Moshi converter;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this(sharedPreferences, new Moshi.Builder().build());
    }

    public PreferenceStore(SharedPreferences sharedPreferences, Moshi converter) {
        this.preferences = sharedPreferences;
        this.converter = converter;
    }
}
