/*
 * A map of extras copied from another extras map; lookups read straight from its own entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MutableDataMap extends ExtrasMap {
    public MutableDataMap(ExtrasMap data) {
        super();
        data.getClass();
        LinkedHashMap entries = data.entries;
        entries.getClass();
        this.entries.putAll(entries);
    }

    @Override // unnamed.ExtrasMap
    public final Object get(ExtrasKey key) {
        return this.entries.get(key);
    }

    /**
     * The int argument is ignored, and the map starts from the empty extras.
     */
    public MutableDataMap(int ignored) {
        this(EmptyExtras.INSTANCE);
    }
}
