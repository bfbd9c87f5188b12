package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Called before super.onCreate: the activity draws edge to edge, under transparent system bars,
 * and its views take the insets themselves.
 */
public final class ActivityInit {
    private ActivityInit() {
    }

    public static void prepare(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
