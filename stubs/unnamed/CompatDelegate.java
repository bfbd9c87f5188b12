package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/** Stand-in for a library internal renamed in the first commit (the appcompat delegate's action-mode state). */
public abstract class CompatDelegate {
    public Window window;
    public PopupWindow modePopup;
    public Runnable showPopupRunnable;
    public View modeBar;
    public ViewPropertyAnimatorCompat modeFade;
    public ActionMode activeMode;
    public View contentRoot;

    /** Re-applies the delegate's state after the action mode changed. */
    public abstract void updateState();
}
