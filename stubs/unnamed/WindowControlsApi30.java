package unnamed;

import android.view.View;

/** Stand-in for the window insets controller for API 30+ (library internal, renamed in the first commit). */
public class WindowControlsApi30 {
    public View view;
    public final int kind;

    public WindowControlsApi30(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
