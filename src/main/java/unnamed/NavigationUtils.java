package unnamed;

import androidx.navigation.NavDestination;

/**
 * Whether a menu item stands for a destination: the item id is the destination's id or the id of
 * a graph that holds it.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static boolean matchesDestination(int itemId, NavDestination destination) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (current.getId() == itemId) {
                return true;
            }
        }
        return false;
    }
}
