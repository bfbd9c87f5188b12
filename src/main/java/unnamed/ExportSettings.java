package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

/**
 * The export settings: kept in the app's preferences ("export_enabled", "export_formatter" as the
 * JSON value of a FormatterType, "export_path" the tree URI of the chosen folder), with the Moshi
 * that reads and writes the formatter, and the application for the folder's permissions.
 */
public final class ExportSettings {
    public final Application application;
    public final SharedPreferences preferences;
    public final Moshi jsonAdapters;

    public ExportSettings(Application application, SharedPreferences preferences, Moshi jsonAdapters) {
        this.application = application;
        this.preferences = preferences;
        this.jsonAdapters = jsonAdapters;
    }

    public final String getExportPath() {
        return this.preferences.getString("export_path", null);
    }

    public final void setExportPath(String path) {
        this.preferences.edit().putString("export_path", path).apply();
    }
}
