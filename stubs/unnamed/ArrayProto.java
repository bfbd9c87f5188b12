package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the array value message (library internal, renamed in the first commit). */
public class ArrayProto {
    public final List<ValueProto> values = new ArrayList<>();

    public static ArrayBuilder newArrayBuilder() {
        return new ArrayBuilder();
    }

    public static void addValue(ArrayProto array, ValueProto value) {
        array.values.add(value);
    }
}
