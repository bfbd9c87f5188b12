// Stand-in for Cloud Firestore (not served): the documents of one collection narrowed by field filters.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;

    Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
    }

    /** Documents whose field exists and differs from value. */
    public Query whereNotEqualTo(String field, Object value) {
        Object stored = DocumentMapper.toValue(value, null);
        return where(fields -> fields.get(field) != null && !fields.get(field).equals(stored));
    }

    /** Documents whose field holds a value of the same kind greater than value. */
    @SuppressWarnings("unchecked")
    public Query whereGreaterThan(String field, Object value) {
        Object stored = DocumentMapper.toValue(value, null);
        return where(fields -> {
            Object current = fields.get(field);
            // Values must be of the same Java class, so a Long never compares with a Double,
            // unlike Firestore, which orders all numbers together.
            return current != null && current.getClass() == stored.getClass() && ((Comparable<Object>) current).compareTo(stored) > 0;
        });
    }

    private Query where(Predicate<Map<String, Object>> filter) {
        List<Predicate<Map<String, Object>>> all = new ArrayList<>(filters);
        all.add(filter);
        return new Query(firestore, path, all);
    }

    public Task<QuerySnapshot> get() {
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        synchronized (firestore) {
            // Results keep write order, not Firestore's order by the filtered field and then
            // document id.
            for (Map.Entry<String, Map<String, Object>> document : firestore.documents.entrySet()) {
                String key = document.getKey();
                if (key.startsWith(path + "/") && key.indexOf('/', path.length() + 1) < 0
                        && filters.stream().allMatch(filter -> filter.test(document.getValue()))) {
                    found.put(key.substring(path.length() + 1), document.getValue());
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
