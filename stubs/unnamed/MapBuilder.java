package unnamed;

/** Stand-in for the map value builder (library internal, renamed in the first commit). */
public class MapBuilder extends ProtoBuilder {
    public MapBuilder() {
        super(new MapProto());
    }

    @Override
    protected Object copy(Object message) {
        MapProto copy = new MapProto();
        copy.fields.putAll(((MapProto) message).fields);
        return copy;
    }

    public void putField(ValueProto value, String key) {
        copyOnWrite();
        ((MapProto) instance).fields.put(key, value);
    }
}
