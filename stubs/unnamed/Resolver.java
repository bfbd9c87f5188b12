package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for a library internal renamed in the first commit (a registry from descriptor to the object registered for it). */
public final class Resolver {
    public static final ConcurrentHashMap<String, Object> registered = new ConcurrentHashMap<>();

    private Resolver() {
    }

    /** The object registered for descriptor, or null. */
    public static Object lookup(String descriptor) {
        return registered.get(descriptor);
    }
}
