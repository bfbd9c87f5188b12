package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the map value message (library internal, renamed in the first commit): named fields. */
public class MapProto {
    public final Map<String, ValueProto> fields = new LinkedHashMap<>();

    public static MapProto getDefault() {
        return new MapProto();
    }

    public static MapBuilder newMapBuilder() {
        return new MapBuilder();
    }
}
