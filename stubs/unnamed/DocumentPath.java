package unnamed;

import java.util.List;

/** Stand-in for the document store's resource path (library internal, renamed in the first commit). */
public class DocumentPath {
    public final List<String> segments;

    public DocumentPath(List<String> segments) {
        this.segments = segments;
    }

    public String segment(int index) {
        return segments.get(index);
    }

    @Override
    public String toString() {
        return String.join("/", segments);
    }
}
