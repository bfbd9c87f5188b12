package unnamed;

/** Stand-in for the document store's document key (library internal, renamed in the first commit): the path after "documents/". */
public class ViewSnapshotContext {
    public final String key;

    public ViewSnapshotContext(String key) {
        this.key = key;
    }

    public static ViewSnapshotContext fromPath(String resourceName) {
        int at = resourceName.indexOf("/documents/");
        return new ViewSnapshotContext(at < 0 ? resourceName : resourceName.substring(at + "/documents/".length()));
    }
}
