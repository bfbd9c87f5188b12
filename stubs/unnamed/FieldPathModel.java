/*
 * A field path kept as its segment list; append returns a new path over a longer copy of that
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the document store's field path (library internal, renamed in the first commit): its segments. */
public class FieldPathModel {
    public static final FieldPathModel EMPTY = new FieldPathModel(Collections.emptyList());

    public final List<String> segments;

    public FieldPathModel(List<String> segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public FieldPathModel append(String segment) {
        List<String> longer = new ArrayList<>(segments);
        longer.add(segment);
        return new FieldPathModel(longer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldPathModel && segments.equals(((FieldPathModel) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
