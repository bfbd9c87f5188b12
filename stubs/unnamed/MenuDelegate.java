package unnamed;

import android.view.Menu;
import android.view.Window;

/** Stand-in for the appcompat delegate's panel bookkeeping (appcompat internal, renamed in the first commit). */
public final class MenuDelegate {
    public LayoutState[] panels;
    public Window window;
    public boolean menuCallbacksEnabled = true;
    public boolean destroyed;

    public MenuDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that the panel's menu closed, unless this delegate is destroyed. */
    public void notifyPanelClosed(int featureId, LayoutState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.data;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed && menu != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Marks the panel closed; with notify, the window callback hears of it. */
    public void closePanel(LayoutState panel, boolean notify) {
        if (notify) {
            notifyPanelClosed(panel.left, panel, null);
        }
        panel.flagM = false;
        panel.flagN = false;
    }
}
