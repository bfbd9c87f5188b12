package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/** Stand-in for the document store's user-data parse state (library internal, renamed in the first commit): the source (2 merge set, 3 update, 5 argument), field mask and transforms. */
public class ParseSettings {
    public static final ParseSettings ROOT = new ParseSettings(1);

    public final int source;
    public final HashSet<FieldPathModel> fieldMask = new HashSet<>();
    public final ArrayList<FieldTransform> transforms = new ArrayList<>();

    public ParseSettings(int source) {
        this.source = source;
    }
}
