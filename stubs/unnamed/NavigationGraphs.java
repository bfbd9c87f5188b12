package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/** Stand-in for the navigation UI helper (library internal, renamed in the first commit): a graph's start destination, through nested graphs. */
public final class NavigationGraphs {
    private NavigationGraphs() {
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination destination = graph;
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            destination = nested.findNode(nested.getStartDestination());
        }
        return destination;
    }
}
