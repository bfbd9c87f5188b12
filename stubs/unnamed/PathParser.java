package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the document store's path parser (library internal, renamed in the first commit): splits on '/' and drops empty segments. */
public final class PathParser {
    private PathParser() {
    }

    public static DocumentPath parse(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new DocumentPath(segments);
    }
}
