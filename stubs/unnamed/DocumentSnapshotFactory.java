package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

/** Stand-in for the document store's document reference as read back (library internal, renamed in the first commit). */
public class DocumentSnapshotFactory {
    public final ViewSnapshotContext key;
    public final FirebaseFirestore firestore;

    public DocumentSnapshotFactory(ViewSnapshotContext key, FirebaseFirestore firestore) {
        this.key = key;
        this.firestore = firestore;
    }
}
