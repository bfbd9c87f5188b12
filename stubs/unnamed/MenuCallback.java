package unnamed;

import android.view.MenuItem;

/** Stand-in for a navigation bar's menu callback (library internal, renamed in the first commit). */
public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onNavigationItemReselected(MenuModel menu);
}
