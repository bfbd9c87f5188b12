package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the state system's copy-on-write list helpers (library internal, renamed in the first commit). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> with(List<T> list, T item) {
        List<T> copy = new ArrayList<>(list);
        copy.add(item);
        return copy;
    }

    public static <T> List<T> without(List<T> list, T item) {
        List<T> copy = new ArrayList<>(list);
        copy.remove(item);
        return copy;
    }
}
