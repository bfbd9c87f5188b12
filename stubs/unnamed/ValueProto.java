package unnamed;

/** Stand-in for the document store's value message (library internal, renamed in the first commit): a kind and its content (map, list, or plain value). */
public class ValueProto {
    public static final int NULL = 0;
    public static final int PLAIN = 1;
    public static final int REFERENCE = 2;
    public static final int MAP = 3;
    public static final int ARRAY = 4;

    public int kind = NULL;
    public Object value;

    public boolean hasMapValue() {
        return kind == MAP;
    }

    public static ValueBuilder newValueBuilder() {
        return new ValueBuilder();
    }

    public static void setNull(ValueProto proto) {
        proto.kind = NULL;
        proto.value = null;
    }

    static ValueProto of(int kind, Object value) {
        ValueProto proto = new ValueProto();
        proto.kind = kind;
        proto.value = value;
        return proto;
    }
}
