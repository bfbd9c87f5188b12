package unnamed;

import android.app.Activity;

import com.daltafen.piston.App;

/**
 * The app component lookup from an activity.
 */
public final class Components {
    private Components() {
    }

    public static AppComponent from(Activity activity) {
        return ((App) activity.getApplication()).getAppComponent();
    }
}
