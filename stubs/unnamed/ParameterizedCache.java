package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for a library internal renamed in the first commit (results by list of type-argument keys). */
public final class ParameterizedCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
