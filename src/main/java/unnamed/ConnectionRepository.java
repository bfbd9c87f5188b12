package unnamed;

import com.daltafen.history.sync.data.Connection;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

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
     * Returns the deferred's result, which is completed later by the success or failure listener.
     * Null is returned only if invalidArgument returns on a bad path.
     */
    public final Object saveConnection(
        Connection connection,
        String userId,
        ConnectionData connectionData
    ) {
        TaskDeferredImpl taskDeferredImpl = new TaskDeferredImpl(
            CommonUtils.intercept(connectionData),
            ContinuationState.UNDECIDED
        );
        FirebaseFirestore firestore = this.firestore;
        // The client must be configured before any reference is built.
        firestore.i.ensureConfigured();
        DocumentPath usersPath = DocumentPath.fromString("users");
        QueryTarget usersQuery = new QueryTarget(usersPath, Collections.EMPTY_LIST);
        // A collection path needs an odd segment count. For example, users has 1 and
        // users/u1/connections has 3.
        if (usersPath.segments.size() % 2 == 1) {
            // userId must be non-null before it becomes a path segment.
            CommonUtils.checkNotNull(userId, "Provided document path must not be null.");
            DocumentRef userDocument = DocumentRef.forPath(
                (DocumentPath) usersQuery.path.append(DocumentPath.fromString(userId)),
                firestore
            );
            DocumentPath connectionsPath =
                (DocumentPath) userDocument.key.path.append(DocumentPath.fromString("connections"));
            FirebaseFirestore userFirestore = userDocument.firestore;
            QueryTarget connectionsQuery = new QueryTarget(connectionsPath, Collections.EMPTY_LIST);
            userFirestore.getClass();
            if (connectionsPath.segments.size() % 2 == 1) {
                String documentId = connection.getDocumentId();
                DocumentRef connectionDocument = DocumentRef.forPath(
                    (DocumentPath) connectionsQuery.path.append(DocumentPath.fromString(documentId)),
                    userFirestore
                );
                // With the default options the non-merge branch runs. A merge write collects the
                // touched field paths into a mask, while a plain set carries a null mask.
                WriteOptions options = WriteOptions.DEFAULT;
                CommonUtils.checkNotNull(options, "Provided options must not be null.");
                boolean merge = options.merge;
                FirebaseFirestore documentFirestore = connectionDocument.firestore;
                ParsedWrite parsedWrite;
                if (merge) {
                    UserDataParser parser = documentFirestore.g;
                    ParseAccumulator accumulator = new ParseAccumulator(2, 13);
                    HashSet fieldPaths = (HashSet) accumulator.fieldPaths;
                    ArrayList fieldTransforms = (ArrayList) accumulator.fieldTransforms;
                    ParsedObject parsedData =
                        parser.parse(connection, new ParseContext(accumulator, FieldRef.EMPTY, false));
                    parsedWrite = new ParsedWrite(
                        parsedData,
                        new FieldMask(fieldPaths),
                        Collections.unmodifiableList(fieldTransforms),
                        4
                    );
                } else {
                    UserDataParser parser = documentFirestore.g;
                    ParseAccumulator accumulator = new ParseAccumulator(1, 13);
                    ParsedObject parsedData =
                        parser.parse(connection, new ParseContext(accumulator, FieldRef.EMPTY, false));
                    parsedWrite = new ParsedWrite(
                        parsedData,
                        null,
                        Collections.unmodifiableList((ArrayList) accumulator.fieldTransforms),
                        4
                    );
                }
                DocKey key = connectionDocument.key;
                WritePrecondition precondition = WritePrecondition.NONE;
                FieldMask mask = (FieldMask) parsedWrite.mask;
                ParsedObject data = (ParsedObject) parsedWrite.data;
                List transforms = (List) parsedWrite.transforms;
                // A non-null mask gives a PatchWrite that changes only the masked fields. A null
                // mask gives a SetWrite that replaces the whole document.
                List list = Collections.singletonList(
                    mask != null
                        ? new PatchWrite(key, data, mask, precondition, transforms)
                        : new SetWrite(key, data, precondition, transforms)
                );
                ClientProvider clientProvider = connectionDocument.firestore.i;
                Task task;
                // Holding the provider lock keeps the client from being swapped between
                // ensureConfigured and enqueue.
                synchronized (clientProvider) {
                    clientProvider.ensureConfigured();
                    WriteClient client = (WriteClient) clientProvider.client;
                    // Takes and releases the queue lock, so this waits until any current holder
                    // has let go before enqueuing.
                    synchronized (((TaskQueue) client.queue).lock) {}
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    ((TaskQueue) client.queue).enqueue(new WriteRunnable(client, list, source, 6));
                    task = source.getTask();
                }
                // Maps the write result to a value-less result before it is dispatched to the
                // deferred.
                Task resultTask = task.continueWith(TaskExecutors.DEFAULT, VoidContinuation.INSTANCE);
                resultTask.addOnSuccessListener(
                    new ResultDispatcher(
                        new QuerySnapshotMapper(taskDeferredImpl, 1),
                        12
                    )
                ).addOnFailureListener(
                    new FailureDispatcher(
                        taskDeferredImpl,
                        22
                    )
                );
                // Called before the write finishes; the listeners above settle the deferred.
                return taskDeferredImpl.getResult();
            }
            String connectionsPathString = connectionsPath.toPathString();
            ErrorUtils.invalidArgument(
                "Invalid collection reference. Collection references must have an odd number of segments, but ",
                connectionsPath.segments.size(),
                connectionsPathString
            );
            return null;
        }
        String usersPathString = usersPath.toPathString();
        ErrorUtils.invalidArgument(
            "Invalid collection reference. Collection references must have an odd number of segments, but ",
            usersPath.segments.size(),
            usersPathString
        );
        return null;
    }
}
