package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Stand-in for the fragment manager's bookkeeping of launched requests (fragment library internal,
 * renamed in the first commit): the pending launches in launch order and the active fragments by
 * their internal id.
 */
public final class FragmentRegistry {
    public final ArrayDeque pendingLaunches = new ArrayDeque();
    public final Store store = new Store();

    public static final class Store {
        public final HashMap<String, Fragment> active = new HashMap<>();

        public Fragment findByWho(String who) {
            return active.get(who);
        }
    }
}
