package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the array value message (library internal, renamed in the first commit). */
public class ProtoArray {
    private final List<ProtoValue> values = new ArrayList<>();

    public ProtoArray(List<ProtoValue> values) {
        this.values.addAll(values);
    }

    public int getValuesCount() {
        return values.size();
    }

    public List<ProtoValue> getValuesList() {
        return values;
    }
}
