/*
 * Navigation listener that checks the bottom navigation menu item matching each new destination.
 * The view is held weakly, and once it has been collected the listener removes itself from its
 * NavController instead of updating. Floating-window destinations leave the current selection as
 * it is.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class MenuCheckUpdater implements NavController.OnDestinationChangedListener {

    /**
     * Weak, so this listener does not keep the view reachable; a cleared reference triggers
     * self-removal.
     */
    public final WeakReference menuRef;
    public final NavController owner;

    public MenuCheckUpdater(WeakReference menuRef, NavController owner) {
        this.menuRef = menuRef;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        updateCheckedItems(controller, destination);
    }

    public final void updateCheckedItems(NavController navController, NavDestination navDestination) {
        // getClass() here only forces a NullPointerException when the destination is null.
        navDestination.getClass();
        BottomNavigationView navigationMenuView = (BottomNavigationView) menuRef.get();
        if (navigationMenuView == null) {
            // The menu view is gone, so this listener unregisters itself
            NavController navControllerView = owner;
            navControllerView.getClass();
            navControllerView.removeOnDestinationChangedListener(this);
            return;
        }
        if (!(navDestination instanceof FloatingWindow)) {
            Menu menu = navigationMenuView.getMenu();
            menu.getClass();
            for (int h = menu.size(), i = 0; i < h; i++) {
                MenuItem item = menu.getItem(i);
                // Every matching item is checked; no item is explicitly unchecked here.
                if (NavigationUtils.matchesDestination(item.getItemId(), navDestination)) {
                    item.setChecked(true);
                }
            }
        }
    }
}
