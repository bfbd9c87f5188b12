package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the document store's value message as read back (library internal, renamed in the first commit): a kind (as ResultDispatcher.parseValue numbers them) and its content. */
public class ProtoValue {
    public final int kind;
    public final Object value;

    public ProtoValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * This stub gives the kind as a boxed int, where generated protobuf code gives a ValueTypeCase
     * enum. Its getters cast the stored content, so asking for the wrong kind throws
     * ClassCastException. Protobuf getters return the field's default value in that case.
     */
    public Object getValueTypeCase() {
        return kind;
    }

    public boolean getBooleanValue() {
        return (Boolean) value;
    }

    public boolean isIntegerValue() {
        return value instanceof Long;
    }

    public long getIntegerValue() {
        return (Long) value;
    }

    public double getDoubleValue() {
        return ((Number) value).doubleValue();
    }

    public ProtoTimestamp getTimestampValue() {
        return (ProtoTimestamp) value;
    }

    public String getStringValue() {
        return (String) value;
    }

    public ByteString getBytesValue() {
        return (ByteString) value;
    }

    public String getReferenceValue() {
        return (String) value;
    }

    public GeoLocation getGeoPointValue() {
        return (GeoLocation) value;
    }

    public ProtoArray getArrayValue() {
        return (ProtoArray) value;
    }

    public MapValue getMapValue() {
        return value instanceof MapValue ? (MapValue) value : new MapValue(Collections.emptyMap());
    }

    /** A map value's fields. */
    public static final class MapValue {
        private final Map<String, ProtoValue> fields;

        public MapValue(Map<String, ProtoValue> fields) {
            this.fields = fields;
        }

        public Map<String, ProtoValue> getFieldsMap() {
            return fields;
        }
    }
}
