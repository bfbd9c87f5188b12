package unnamed;

import android.view.View;

/** Stand-in for the window insets controller before API 30 (library internal, renamed in the first commit). */
public class WindowControlsLegacy {
    public final View view;
    public final int kind;

    public WindowControlsLegacy(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
