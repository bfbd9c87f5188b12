/*
 * Builds ValueProto messages, copying the current instance before each change through copyOnWrite.
 */
package unnamed;

/** Stand-in for the value message builder (library internal, renamed in the first commit). */
public class ValueBuilder extends ProtoBuilder {
    public ValueBuilder() {
        super(new ValueProto());
    }

    @Override
    protected Object copy(Object message) {
        ValueProto old = (ValueProto) message;
        return ValueProto.of(old.kind, old.value);
    }

    public void setMapValue(MapProto map) {
        copyOnWrite();
        ((ValueProto) instance).kind = ValueProto.MAP;
        ((ValueProto) instance).value = map;
    }

    public void setMapValueFrom(MapBuilder builder) {
        setMapValue((MapProto) builder.build());
    }

    public void setArrayValueFrom(ArrayBuilder builder) {
        copyOnWrite();
        ((ValueProto) instance).kind = ValueProto.ARRAY;
        ((ValueProto) instance).value = builder.build();
    }
}
