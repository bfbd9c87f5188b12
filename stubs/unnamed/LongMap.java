package unnamed;

import java.util.HashMap;

/** Stand-in for the UI toolkit's long-keyed map (library internal, renamed in the first commit). */
public class LongMap {
    private final HashMap<Long, Object> entries;

    public LongMap(int capacity) {
        this.entries = new HashMap<>(Math.max(capacity, 0));
    }

    public LongMap(Object unused) {
        this.entries = new HashMap<>();
    }

    public Object get(long key) {
        return entries.get(key);
    }

    public void put(Object value, long key) {
        entries.put(key, value);
    }

    public void remove(long key) {
        entries.remove(key);
    }

    public int size() {
        return entries.size();
    }
}
