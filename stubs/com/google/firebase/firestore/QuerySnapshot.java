// Stand-in for Cloud Firestore (not served): the documents a query found, read back as objects.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {
    private final Map<String, Map<String, Object>> documents;

    QuerySnapshot(Map<String, Map<String, Object>> documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            objects.add(DocumentMapper.toObject(document.getValue(), type, document.getKey()));
        }
        return objects;
    }
}
