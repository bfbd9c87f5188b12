/*
 * Runs one of five fixed SQLite queries on the SQLiteConnection passed to invoke, chosen by
 * caseIndex, and turns the rows into objects. Cases 0, 2 and 3 use userId as a user id: case 0
 * reads a sync timestamp, and cases 2 and 3 load connection rows that have sync_status 'NONE'.
 * Case 1 and the default use the same string as a connection_id to load fault_action rows of type
 * 'READ' or 'CLEAR'. The converter is read only for its timestampConverter, and every case closes
 * its prepared statement before returning.
 */
package unnamed;

import com.daltafen.history.entity.FaultActionType;
import com.daltafen.history.entity.SyncStatus;
import com.daltafen.history.model.ConnectionStatus;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/**
 * The function object is meant for code that hands it a connection. All of its state is fixed at
 * construction, so one instance always runs the same query with the same parameter.
 */
public final class StorageQuery implements Function1 {
    /**
     * Values 0 to 3 pick their own cases, and any other value, negative ones included, runs the
     * CLEAR fault-action query in the default branch.
     */
    public final int caseIndex;
    /**
     * This is the only bound parameter. It matches user_id in cases 0, 2 and 3 but connection_id
     * in case 1 and the default branch.
     */
    public final String userId;
    /**
     * Only its timestampConverter is used, in cases 0, 2 and 3, to turn stored text into timestamp
     * values.
     */
    public final HistoryRepository converter;

    /**
     * The parameters come in a different order from the fields, with caseIndex last.
     */
    public StorageQuery(String userId, HistoryRepository converter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.userId = userId;
        this.converter = converter;
    }

    // caseIndex selects which query this function runs
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                HistoryRepository converter = this.converter;
                String key = this.userId;
                // If obj is null, getClass throws a NullPointerException before any statement is
                // prepared.
                connection.getClass();
                // LIMIT 1 means only the first matching row is read, even if the sync table holds
                // several rows for the user.
                SQLiteStatement statement = connection.prepare("SELECT sync_timestamp FROM sync WHERE user_id = ? LIMIT 1");
                try {
                    statement.bindText(1, key);
                    // If no row matches, step returns false and the method returns null. If a row
                    // exists but its column is NULL, null is passed to deserialize, so the result
                    // then depends on the converter.
                    if (statement.step()) {
                        return converter.timestampConverter().deserialize(statement.isNull(0) ? null : statement.getText(0));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                HistoryRepository converter = this.converter;
                String key = this.userId;
                connection.getClass();
                // 'READ' is a literal in the SQL, so only the connection id is bound at position
                // 1.
                SQLiteStatement statement = connection.prepare("SELECT * FROM fault_action WHERE connection_id = ? AND type = 'READ'");
                try {
                    statement.bindText(1, key);
                    // Column positions are looked up by name once, before the loop, because SELECT
                    // * does not fix the order. A missing column throws here, before any row is
                    // read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int connectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connection_id");
                    int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String connectionId = statement.getText(connectionIdIndex);
                        long timestamp = statement.getLong(timestampIndex);
                        String typeName = statement.getText(typeIndex);
                        // A NULL type leads to the IllegalStateException below, and an unknown
                        // name makes valueOf throw. Either way the whole call fails and no partial
                        // list is returned.
                        FaultActionType type = typeName == null ? null : FaultActionType.valueOf(typeName);
                        if (type == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.entity.FaultActionType', but it was NULL.");
                        }
                        arrayList.add(new FaultActionRecord(id, connectionId, timestamp, type));
                    }
                    // If no rows match, an empty list is returned, not null.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                HistoryRepository converter = this.converter;
                String key = this.userId;
                connection.getClass();
                // Rows with no user are included as well. For userId "u1", rows with user_id "u1"
                // or NULL qualify and "u2" does not. Both status filters are literals, so only one
                // parameter is bound.
                SQLiteStatement statement = connection.prepare("SELECT * FROM connection WHERE (user_id = ? OR user_id IS NULL) AND connection_status = 'SUCCESS' AND sync_status = 'NONE'");
                try {
                    statement.bindText(1, key);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connection_status");
                    int startIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp_start");
                    int endIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp_end");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int vinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vin");
                    int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync_status");
                    int firestoreTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firestore_timestamp");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String statusName = statement.getText(statusIndex);
                        // connection_status is required. A NULL makes the row throw, and an
                        // unknown name makes valueOf throw.
                        ConnectionStatus status = statusName == null ? null : ConnectionStatus.valueOf(statusName);
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.model.ConnectionStatus', but it was NULL.");
                        }
                        long start = statement.getLong(startIndex);
                        // timestamp_end, user_id and vin may be NULL, so each is checked with
                        // isNull and mapped to null. timestamp_start is read directly as a
                        // primitive long.
                        Long end = statement.isNull(endIndex) ? null : Long.valueOf(statement.getLong(endIndex));
                        String rowUserId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
                        String vin = statement.isNull(vinIndex) ? null : statement.getText(vinIndex);
                        String syncStatusName = statement.getText(syncStatusIndex);
                        // sync_status must hold a SyncStatus name. A NULL value throws instead of
                        // skipping the row.
                        SyncStatus syncStatus = syncStatusName == null ? null : SyncStatus.valueOf(syncStatusName);
                        if (syncStatus == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.entity.SyncStatus', but it was NULL.");
                        }
                        // firestore_timestamp goes through the same converter as case 0, and a
                        // NULL column is passed on as null.
                        arrayList2.add(new ConnectionEntity(id, status, start, end, rowUserId, vin, syncStatus, converter.timestampConverter().deserialize(statement.isNull(firestoreTimestampIndex) ? null : statement.getText(firestoreTimestampIndex))));
                    }
                    // An empty list is returned when nothing matches.
                    return arrayList2;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                HistoryRepository converter = this.converter;
                String key = this.userId;
                connection.getClass();
                // Unlike case 2, this needs an exact user_id match. Rows whose user_id is NULL
                // never satisfy "user_id = ?", so they are left out.
                SQLiteStatement statement = connection.prepare("SELECT * FROM connection WHERE user_id = ? AND connection_status = 'DELETED' and sync_status = 'NONE'");
                try {
                    statement.bindText(1, key);
                    // The column lookup and the row mapping below are the same as in case 2, so a
                    // change to the connection columns must be made in both places.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connection_status");
                    int startIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp_start");
                    int endIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp_end");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int vinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vin");
                    int syncStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sync_status");
                    int firestoreTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firestore_timestamp");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        String statusName = statement.getText(statusIndex);
                        ConnectionStatus status = statusName == null ? null : ConnectionStatus.valueOf(statusName);
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.model.ConnectionStatus', but it was NULL.");
                        }
                        long start = statement.getLong(startIndex);
                        Long end = statement.isNull(endIndex) ? null : Long.valueOf(statement.getLong(endIndex));
                        String rowUserId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
                        String vin = statement.isNull(vinIndex) ? null : statement.getText(vinIndex);
                        String syncStatusName = statement.getText(syncStatusIndex);
                        SyncStatus syncStatus = syncStatusName == null ? null : SyncStatus.valueOf(syncStatusName);
                        if (syncStatus == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.entity.SyncStatus', but it was NULL.");
                        }
                        arrayList3.add(new ConnectionEntity(id, status, start, end, rowUserId, vin, syncStatus, converter.timestampConverter().deserialize(statement.isNull(firestoreTimestampIndex) ? null : statement.getText(firestoreTimestampIndex))));
                    }
                    // An empty list is returned when nothing matches.
                    return arrayList3;
                } finally {
                    statement.close();
                }
            }
            // This branch handles every caseIndex outside 0 to 3.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                HistoryRepository converter = this.converter;
                String key = this.userId;
                connection.getClass();
                // This query has the same shape and mapping as case 1, and differs only in the
                // literal type 'CLEAR'.
                SQLiteStatement statement = connection.prepare("SELECT * FROM fault_action WHERE connection_id = ? AND type = 'CLEAR'");
                try {
                    statement.bindText(1, key);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int connectionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "connection_id");
                    int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    ArrayList arrayList4 = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String connectionId = statement.getText(connectionIdIndex);
                        long timestamp = statement.getLong(timestampIndex);
                        String typeName = statement.getText(typeIndex);
                        // A NULL or unknown type name aborts the whole query, as in case 1.
                        FaultActionType type = typeName == null ? null : FaultActionType.valueOf(typeName);
                        if (type == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.entity.FaultActionType', but it was NULL.");
                        }
                        arrayList4.add(new FaultActionRecord(id, connectionId, timestamp, type));
                    }
                    // An empty list is returned when nothing matches.
                    return arrayList4;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
