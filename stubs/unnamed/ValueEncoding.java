/*
 * Encodes Java scalars and document references into ValueProto messages; any other type throws.
 */
package unnamed;

import java.util.Date;

/** Stand-in for the document store's value encoder (library internal, renamed in the first commit): plain values, dates and references; anything else is rejected. */
public final class ValueEncoding {
    public static final ValueProto NULL_VALUE = ValueProto.of(ValueProto.NULL, null);

    private ValueEncoding() {
    }

    public static ValueProto encodeReference(DocRef ref) {
        return ValueProto.of(ValueProto.REFERENCE, "projects/" + ref.firestore.databaseId.project + "/databases/" + ref.firestore.databaseId.database + "/documents/" + ref.path);
    }

    public static ValueProto encode(Object input) {
        if (input instanceof Character) {
            return ValueProto.of(ValueProto.PLAIN, input.toString());
        }
        if (input instanceof Integer || input instanceof Long || input instanceof Short || input instanceof Byte) {
            return ValueProto.of(ValueProto.PLAIN, ((Number) input).longValue());
        }
        if (input instanceof Float || input instanceof Double) {
            return ValueProto.of(ValueProto.PLAIN, ((Number) input).doubleValue());
        }
        if (input instanceof String || input instanceof Boolean || input instanceof byte[]) {
            return ValueProto.of(ValueProto.PLAIN, input);
        }
        // A Date becomes epoch milliseconds here, unlike Firestore, which stores it as a timestamp
        // value.
        if (input instanceof Date) {
            return ValueProto.of(ValueProto.PLAIN, ((Date) input).getTime());
        }
        throw new IllegalArgumentException("Unsupported type: " + input.getClass().getName());
    }
}
