package unnamed;

import androidx.navigation.NavDestination;

/** Stand-in for the navigation UI helper (library internal, renamed in the first commit): whether a destination or one of its parents has the id. */
public final class DestinationMatcher {
    private DestinationMatcher() {
    }

    public static boolean matches(int id, NavDestination destination) {
        for (NavDestination current = destination; current != null; current = current.getParent()) {
            if (current.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
