package unnamed;

import com.daltafen.history.sync.data.Connection;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Writes Connection documents to Firestore at users/{userId}/connections/{documentId}.
 */
public final class ConnectionRepository {

    public final FirebaseFirestore firestore;
    public final ConnectionConverter converter;

    public ConnectionRepository(
        FirebaseFirestore firestore,
        ConnectionConverter converter
    ) {
        this.firestore = firestore;
        this.converter = converter;
    }

    /**
     * Returns the deferred's result, which is completed later by the success or failure listener:
     * true once written, false when the write failed.
     */
    public final Object saveConnection(
        Connection connection,
        String userId,
        Continuation connectionData
    ) {
        CancellableContinuationImpl taskDeferredImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(connectionData), 1);
        taskDeferredImpl.initCancellability();
        // A plain set (no merge) replaces the whole document.
        this.firestore.collection("users").document(userId).collection("connections").document(connection.getDocumentId())
            .set(connection)
            .addOnSuccessListener(result -> taskDeferredImpl.resumeWith(Boolean.TRUE))
            .addOnFailureListener(e -> taskDeferredImpl.resumeWith(Boolean.FALSE));
        // Returned before the write finishes; the listeners above settle the deferred.
        return taskDeferredImpl.getResult();
    }
}
