// Stand-in for Cloud Firestore (not served): a document path; set() replaces the whole document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        try {
            java.util.Map<String, Object> fields = DocumentMapper.toMap(data, firestore.serverTime());
            synchronized (firestore) {
                firestore.documents.put(path, fields);
            }
            // The task is already complete on return, and mapping errors come back as a failed
            // task, not thrown at the call as Firestore does.
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
