package unnamed;

/** Stand-in for the document store's document reference (library internal, renamed in the first commit): its store and path. */
public class DocRef {
    public final Store firestore;
    public final String path;

    public DocRef(DatabaseKey databaseId, String path) {
        this.firestore = new Store(databaseId);
        this.path = path;
    }

    /** The store a reference belongs to. */
    public static final class Store {
        public final DatabaseKey databaseId;

        public Store(DatabaseKey databaseId) {
            this.databaseId = databaseId;
        }
    }
}
