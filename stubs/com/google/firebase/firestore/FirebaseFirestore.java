// Stand-in for Cloud Firestore (not served): an in-process document store holding documents as field maps
// by path, with the calls the history sync makes (collection/document paths, set, two filters, get).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Documents by path ("users/u1/connections/c1"), each a map of field values. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private long lastServerMicros;

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** The store's clock for @ServerTimestamp fields: strictly increasing, in microseconds. */
    synchronized Timestamp serverTime() {
        lastServerMicros = Math.max(System.currentTimeMillis() * 1000, lastServerMicros + 1);
        return new Timestamp(lastServerMicros / 1_000_000, (int) (lastServerMicros % 1_000_000) * 1000);
    }
}
