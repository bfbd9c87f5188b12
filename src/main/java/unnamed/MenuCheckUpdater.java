package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

public final class MenuCheckUpdater {

    public final WeakReference menuRef;
    public final NavigationHost owner;

    public MenuCheckUpdater(WeakReference menuRef, NavigationHost owner) {
        this.menuRef = menuRef;
        this.owner = owner;
    }

    public final void updateCheckedItems(NavigationHost navController, Destination navDestination) {
        // Throws NullPointerException at once on a null destination.
        navDestination.getClass();
        MenuHostView navigationMenuView = (MenuHostView) menuRef.get();
        if (navigationMenuView == null) {
            // The menu view is gone, so this listener unregisters itself
            DestinationController navControllerView = owner.controller;
            navControllerView.getClass();
            navControllerView.listeners.remove(this);
            return;
        }
        // Overlay destinations leave the checked items as they are. Items are only ever set
        // checked here, never unchecked.
        if (!(navDestination instanceof OverlayDestination)) {
            Menu menu = navigationMenuView.getMenu();
            menu.getClass();
            for (int h = menu.size(), i = 0; i < h; i++) {
                MenuItem item = menu.getItem(i);
                if (NavigationUtils.matchesDestination(item.getItemId(), navDestination)) {
                    item.setChecked(true);
                }
            }
        }
    }
}
