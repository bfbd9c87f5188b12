package unnamed;

import android.view.Window;

/**
 * API 29 and up: the system draws no contrast scrim behind the transparent navigation bar.
 */
public final class WindowStyling {
    private WindowStyling() {
    }

    public static void applyEdgeToEdge(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
