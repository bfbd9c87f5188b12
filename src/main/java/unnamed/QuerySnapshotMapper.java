/*
 * Callback that completes a TaskResult. In mode 0 it turns a Firestore query result into a list of
 * document data; in any other mode it resumes with true once a Void result arrives.
 */
package unnamed;

import com.daltafen.history.sync.data.Connection;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuerySnapshotMapper implements Expression {
    public final int i;
    public final TaskResult continuation;

    @Override
    public final Object invoke(Object object) {
        switch (i) {
            default: {
                Void v = (Void) object;
                this.continuation.resumeWith(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 0: 
        }
        // getClass acts as a null check: a null result throws NullPointerException here before any
        // field is read.
        QueryResult queryResult = (QueryResult) object;
        queryResult.getClass();
        ViewSnapshot viewSnapshot = queryResult.viewSnapshot;
        ArrayList arrayList = new ArrayList();
        Iterator iterator = queryResult.iterator();
        while (true) {
            ResultIterator resultIterator = (ResultIterator) iterator;
            // Collects getData from each snapshot the result's iterator yields, in iteration
            // order; this list is what the continuation receives.
            if (!((Iterator) ((IteratorAdapter) resultIterator.source).delegate).hasNext()) {
                break;
            }
            arrayList.add(((ViewSnapshotContext) resultIterator.next()).getData());
        }
        // A second pass builds a snapshot context for each document in the view's sorted set. Each
        // one carries the view's fromCache flag and whether the document's key is among the
        // mutated keys.
        ArrayList arrayList2 = new ArrayList(viewSnapshot.documents.keyIndex.size());
        Iterator documentIterator = viewSnapshot.documents.sortedSet.iterator();
        while (true) {
            IteratorAdapter adapter = (IteratorAdapter) documentIterator;
            if (!((Iterator) adapter.delegate).hasNext()) {
                break;
            }
            EvalInput document = (EvalInput) adapter.next();
            FirebaseFirestore firestore = queryResult.firestore;
            boolean fromCache = viewSnapshot.fromCache;
            KeySet mutatedKeys = viewSnapshot.mutatedKeys;
            DocKey key = document.key;
            boolean mutated = mutatedKeys.keys.contains(key);
            ViewSnapshotContext documentViewChange2 = new ViewSnapshotContext(firestore, document.key, document, fromCache, mutated);
            arrayList2.add(documentViewChange2);
        }
        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList2, 10));
        for (ViewSnapshotContext snapshotContext : (ArrayList<ViewSnapshotContext>) arrayList2) {
            Object value = snapshotContext.getData();
            boolean nonNull = value != null;
            // Each document's data must be non-null before it is cast to Connection.
            Preconditions2.checkState(nonNull, "Object in a QueryDocumentSnapshot should be non-null");
            arrayList3.add((Connection)value);
        }
        // Mode 0 also returns UnitValue.INSTANCE after resuming the continuation.
        this.continuation.resumeWith(arrayList);
        return UnitValue.INSTANCE;
    }

    public QuerySnapshotMapper(TaskResult taskCompletionSource, int mode) {
        this.i = mode;
        this.continuation = taskCompletionSource;
    }
}
