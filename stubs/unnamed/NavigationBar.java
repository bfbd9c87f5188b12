package unnamed;

import android.content.Context;

/** Stand-in for a navigation bar's listener state (library internal, renamed in the first commit): its listeners and selected item. */
public class NavigationBar {
    public final Context context;
    public Object selectedListener;
    public Object reselectedListener;
    public int selectedItemId;

    public NavigationBar(Context context) {
        this.context = context;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public Context getContext() {
        return context;
    }
}
