/*
 * Provides Room data access for connection and fault history. Most operations wrap their SQL or
 * insert adapter in DBUtil.performSuspending: reads run read-only without a transaction, and
 * writes run inside a transaction. The three load methods fill a caller's map from one IN query
 * and switch to chunked loading above 999 keys; getConnection builds a one-key map for
 * loadConnections. A connection is deleted only by marking it DELETED, and getHistoryActions
 * filters those rows out, so the two must stay in step.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.daltafen.core.fault.FaultType;
import com.daltafen.history.database.HistoryDatabase;
import com.daltafen.history.entity.FaultActionType;
import com.daltafen.history.entity.SyncStatus;
import com.daltafen.history.model.ConnectionStatus;
import com.google.firebase.Timestamp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;
import java.util.Set;

public final class HistoryRepository implements ConnectionDao {
    public final HistoryDatabase database;
    /**
     * Built from the database on first use and then reused for every row that decodes a server
     * timestamp.
     */
    public final Lazy timestampConverter;
    /**
     * The five adapters share this repository and differ only by the index passed in. faultAdapter
     * writes FaultRecord arrays, connectionAdapter writes connection lists, ucsFaultAdapter writes
     * UdsFaultRecord arrays, entityInsertAdapter writes fault actions, and converters writes the
     * SyncEntity row.
     */
    public final HistoryInsertAdapter faultAdapter;
    public final HistoryInsertAdapter connectionAdapter;
    public final HistoryInsertAdapter ucsFaultAdapter;
    public final HistoryInsertAdapter entityInsertAdapter;
    public final HistoryInsertAdapter converters;

    public HistoryRepository(HistoryDatabase db) {
        this.database = db;
        this.timestampConverter = LazyKt.lazy(new ConverterInitializer(db, 0));
        this.faultAdapter = new HistoryInsertAdapter(this, 0);
        this.connectionAdapter = new HistoryInsertAdapter(this, 1);
        this.ucsFaultAdapter = new HistoryInsertAdapter(this, 2);
        this.entityInsertAdapter = new HistoryInsertAdapter(this, 3);
        this.converters = new HistoryInsertAdapter(this, 4);
    }

    /**
     * Inserts through an InsertConnectionBlock. When the coroutine suspends, the suspension marker
     * is passed back so the caller resumes later; otherwise the block's own result is dropped and
     * Unit is returned.
     */
    public final Object insertConnection(ConnectionEntity connection, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new InsertConnectionBlock(this, connection, 0), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * The keys of pointerMap are connection ids, and their values start as null. After the call,
     * each key whose row exists maps to its ConnectionEntity, and ids with no row stay null.
     */
    public final void loadConnections(SQLiteConnection connection, ArrayMap pointerMap) {
        if (pointerMap.isEmpty()) return;
        // Above 999 keys the map is split: keys are copied into tmpMap 999 at a time, each batch
        // is loaded recursively, and its filled values are copied back. Example: 2500 keys run
        // batches of 999 and 999, then a final batch of 502 after the loop.
        if (pointerMap.size() > 999) {
            ArrayMap tmpMap = new ArrayMap(999);
            int totalSize = pointerMap.size();
            int tmpIndex = 0;
            int index = 0;
            do {
                tmpMap.put(pointerMap.keyAt(index), null);
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadConnections(connection, tmpMap);
                    // putAll only overwrites values for keys already in pointerMap, so the index
                    // walk over keyAt stays valid.
                    pointerMap.putAll((java.util.Map) tmpMap);
                    tmpMap.clear();
                    tmpIndex = 0;
                }
                ++index;
            } while (index < totalSize);
            // Handles the last partial batch, which the check inside the loop misses whenever the
            // key count is not a multiple of 999.
            if (tmpIndex > 0) {
                loadConnections(connection, tmpMap);
                pointerMap.putAll((java.util.Map) tmpMap);
            }
            return;
        }
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("SELECT `id`,`connection_status`,`timestamp_start`,`timestamp_end`,`user_id`,`vin`,`sync_status`,`firestore_timestamp` FROM `connection` WHERE `id` IN (");
        // Adds one placeholder per key, and the keys are bound below in keySet order, starting at
        // position 1.
        StringUtil.appendPlaceholders(sb, pointerMap.size());
        sb.append(")");
        String query = sb.toString();
        SQLiteStatement stmt = connection.prepare(query);
        Set keys = pointerMap.keySet();
        int i = 1;
        for (Object item : keys) {
            stmt.bindText(i, (String) item);
            i++;
        }
        try {
            int keyIndex = SQLiteStatementUtil.getColumnIndex(stmt, "id");
            // Without an id column there is nothing to match, so the method returns and the
            // finally block still closes the statement.
            if (keyIndex == -1) {
                return;
            }
            while (true) {
                boolean hasNext = stmt.step();
                if (!hasNext) {
                    break;
                }
                String key = stmt.getText(keyIndex);
                // Rows are stored only for requested ids, and a later row with the same id would
                // replace the earlier entity.
                if (pointerMap.containsKey(key)) {
                    String id = stmt.getText(0);
                    String statusName = stmt.getText(1);
                    ConnectionStatus connectionStatus;
                    // A null status column throws IllegalStateException, and a name unknown to
                    // ConnectionStatus makes valueOf throw IllegalArgumentException, so one bad
                    // row fails the whole load.
                    if (statusName == null) {
                        connectionStatus = null;
                    } else {
                        connectionStatus = ConnectionStatus.valueOf(statusName);
                    }
                    if (connectionStatus == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.model.ConnectionStatus', but it was NULL.");
                    } else {
                        long timestampStart = stmt.getLong(2);
                        // Columns 3, 4, 5 and 7 are nullable and are read through isNull, while
                        // columns 0, 1, 2 and 6 are read directly.
                        Long timestampEnd = stmt.isNull(3) ? null : stmt.getLong(3);
                        String userId = stmt.isNull(4) ? null : stmt.getText(4);
                        String vin = stmt.isNull(5) ? null : stmt.getText(5);
                        String syncStatusName = stmt.getText(6);
                        SyncStatus syncStatus;
                        if (syncStatusName == null) {
                            syncStatus = null;
                        } else {
                            syncStatus = SyncStatus.valueOf(syncStatusName);
                        }
                        if (syncStatus == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.entity.SyncStatus', but it was NULL.");
                        } else {
                            TimestampConverter serializer = (TimestampConverter)this.timestampConverter.getValue();
                            String firestoreTimestamp = stmt.isNull(7) ? null : stmt.getText(7);
                            // The stored firestore_timestamp text, which may be null, is turned
                            // back into a Timestamp by the shared lazy converter.
                            Timestamp serverTimestamp = serializer.deserialize(firestoreTimestamp);
                            pointerMap.put(key, new ConnectionEntity(id, connectionStatus, timestampStart, timestampEnd, userId, vin, syncStatus, serverTimestamp));
                        }
                    }
                }
            }
        } finally {
            stmt.close();
        }
    }

    /**
     * The keys are fault action ids, and each value is a list the caller has already created.
     * Matching fault rows are appended to that list, and actions with no rows keep their list
     * unchanged.
     */
    public final void loadFaults(SQLiteConnection connection, LongSparseArray pointerMap) {
        try {
            if (pointerMap.size() == 0) {
                return;
            }

            if (pointerMap.size() > 999) {
                // Above 999 keys, RelationUtil.recursiveFetchLongSparseArray splits the keys into
                // chunks and hands each chunk to a ChunkedRelationLoader built with index 0;
                // loadUdsFaults passes 1.
                RelationUtil.recursiveFetchLongSparseArray(pointerMap, true, new ChunkedRelationLoader(this, connection, 0));
                return;
            }

            StringBuilder temp = StringUtil.newStringBuilder();
            temp.append("SELECT `id`,`action_id`,`code`,`ecu_id`,`type` FROM `fault` WHERE `action_id` IN (");

            StringUtil.appendPlaceholders(temp, pointerMap.size());

            temp.append(")");

            final String query = temp.toString();

            final SQLiteStatement _stmt = connection.prepare(query);

            int _argIndex = 1;

            int i = 0;

            // Binds each key as a long in keyAt order, starting at position 1.
            for (int count = pointerMap.size(); i < count; ++i) {
                _stmt.bindLong(_argIndex, pointerMap.keyAt(i));
                ++_argIndex;
            }

            try {
                int _cursorIndexOfActionId = SQLiteStatementUtil.getColumnIndex(_stmt, "action_id");

                if (_cursorIndexOfActionId == -1) {
                    return;
                }

                while (_stmt.step()) {
                    // A row whose action id has no list in the map, meaning a null value, is
                    // skipped.
                    List faults = (List) pointerMap.get(_stmt.getLong(_cursorIndexOfActionId));

                    if (faults != null) {
                        long id = _stmt.getLong(0);
                        long actionId = _stmt.getLong(1);
                        // code and ecu_id are read as longs and narrowed to int here, so values
                        // beyond the int range would wrap.
                        int code = (int) _stmt.getLong(2);
                        int ecuId = (int) _stmt.getLong(3);
                        String typeName = _stmt.getText(4);
                        // A null type throws IllegalStateException, and an unknown name throws
                        // from valueOf.
                        FaultType type = typeName == null ? null : FaultType.valueOf(typeName);
                        if (type == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.daltafen.core.fault.FaultType', but it was NULL.");
                        }

                        faults.add(new FaultRecord(id, actionId, code, ecuId, type));
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same scheme as loadFaults for the uds_fault table: the keys are action ids, rows
     * are appended as UdsFaultRecord to the caller's lists, and above 999 keys the work is chunked
     * with loader index 1.
     */
    public final void loadUdsFaults(SQLiteConnection connection, LongSparseArray pointerMap) {
        try {
            if (pointerMap.size() == 0) {
                return;
            }

            if (pointerMap.size() > 999) {
                RelationUtil.recursiveFetchLongSparseArray(pointerMap, true, new ChunkedRelationLoader(this, connection, 1));
                return;
            }

            StringBuilder temp = StringUtil.newStringBuilder();
            temp.append("SELECT `id`,`action_id`,`code`,`failure_type_byte`,`status_byte`,`ecu_id` FROM `uds_fault` WHERE `action_id` IN (");

            StringUtil.appendPlaceholders(temp, pointerMap.size());

            temp.append(")");

            final String query = temp.toString();

            final SQLiteStatement _stmt = connection.prepare(query);

            int _argIndex = 1;

            int i = 0;

            for (int count = pointerMap.size(); i < count; ++i) {
                _stmt.bindLong(_argIndex, pointerMap.keyAt(i));
                ++_argIndex;
            }

            try {
                int _cursorIndexOfActionId = SQLiteStatementUtil.getColumnIndex(_stmt, "action_id");

                if (_cursorIndexOfActionId == -1) {
                    return;
                }

                while (_stmt.step()) {
                    List faults = (List) pointerMap.get(_stmt.getLong(_cursorIndexOfActionId));

                    if (faults != null) {
                        long id = _stmt.getLong(0);
                        long actionId = _stmt.getLong(1);
                        int code = (int) _stmt.getLong(2);
                        // The failure type and status bytes are read as longs and narrowed to int
                        // without any range check.
                        int failureTypeByte = (int) _stmt.getLong(3);
                        int statusByte = (int) _stmt.getLong(4);
                        int ecuId = (int) _stmt.getLong(5);

                        UdsFaultRecord fault = new UdsFaultRecord(id, actionId, code, failureTypeByte, statusByte, ecuId);

                        faults.add(fault);
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the lazily built converter, and every call gets the same instance.
     */
    public final TimestampConverter timestampConverter() {
        return (TimestampConverter) this.timestampConverter.getValue();
    }

    @Override
    public final Object insertConnections(List connections, Continuation continuation) {
        // The whole list is written in one transaction through the connection adapter, so the rows
        // are written together or not at all.
        return DBUtil.performSuspending(this.database, false, true, it -> {
            this.connectionAdapter.insert((SQLiteConnection) it, (Iterable) connections);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object getConnection(String id, Continuation continuation) {
        // Fetches through loadConnections with a one-key map. An id whose row is not found throws
        // IllegalStateException instead of returning null.
        return DBUtil.performSuspending(this.database, true, false, it -> {
            ArrayMap map = new ArrayMap();
            map.put(id, null);
            loadConnections((SQLiteConnection) it, map);
            if (map.get(id) == null) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'unnamed.ConnectionEntity'.");
            }
            return map.get(id);
        }, continuation);
    }

    @Override
    public final Object updateConnection(ConnectionEntity connection, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, it -> {
            // Rewrites the status, end time, user, VIN and sync status for the given id, and
            // leaves timestamp_start and firestore_timestamp as stored. An id that matches no row
            // changes nothing and raises no error.
            SQLiteStatement stmt = ((SQLiteConnection) it).prepare("UPDATE OR ABORT `connection` SET `connection_status` = ?,`timestamp_end` = ?,`user_id` = ?,`vin` = ?,`sync_status` = ? WHERE `id` = ?");
            try {
                // connectionStatus and syncStatus must be non-null because their name() is bound
                // directly. The other three fields map null to SQL NULL.
                stmt.bindText(1, connection.connectionStatus.name());
                if (connection.endTimestamp == null) stmt.bindNull(2); else stmt.bindLong(2, connection.endTimestamp);
                if (connection.userId == null) stmt.bindNull(3); else stmt.bindText(3, connection.userId);
                if (connection.vin == null) stmt.bindNull(4); else stmt.bindText(4, connection.vin);
                stmt.bindText(5, connection.syncStatus.name());
                stmt.bindText(6, connection.connectionId);
                stmt.step();
            } finally {
                stmt.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object insertFaultAction(FaultActionRecord action, Continuation continuation) {
        // The value from insertAndReturnId becomes the result of the operation, so the caller
        // receives the id it reports.
        return DBUtil.performSuspending(this.database, false, true, it -> this.entityInsertAdapter.insertAndReturnId((SQLiteConnection) it, action), continuation);
    }

    @Override
    public final Object insertFaultActions(List actions, Continuation continuation) {
        // Unlike insertFaultAction, this returns Unit, so the ids of the inserted actions are not
        // reported.
        return DBUtil.performSuspending(this.database, false, true, it -> {
            this.entityInsertAdapter.insert((SQLiteConnection) it, (Iterable) actions);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object insertFaultCodes(FaultRecord[] faults, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, it -> {
            // All records in the array are inserted within one transaction.
            this.faultAdapter.insert((SQLiteConnection) it, (Object[]) faults);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object insertUdsFaults(UdsFaultRecord[] faults, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, it -> {
            this.ucsFaultAdapter.insert((SQLiteConnection) it, (Object[]) faults);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object getFaultCodes(long faultActionId, Continuation continuation) {
        // Delegates to the DAO returned by faultActionDao(), and this class opens no connection
        // for these two reads.
        return this.database.faultActionDao().getFaults(faultActionId, continuation);
    }

    @Override
    public final Object getUdsFaults(long faultActionId, Continuation continuation) {
        return this.database.faultActionDao().getUdsFaults(faultActionId, continuation);
    }

    @Override
    public final Object getLastServerTimestamp(String userId, Continuation continuation) {
        // Each of these five reads runs a StorageQuery built with the given id, this repository
        // and an index from 0 to 4 that tells them apart. All five run read-only and outside a
        // transaction.
        return DBUtil.performSuspending(this.database, true, false, new StorageQuery(userId, this, 0), continuation);
    }

    @Override
    public final Object getFaultReadings(String connectionId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new StorageQuery(connectionId, this, 1), continuation);
    }

    @Override
    public final Object getPendingConnections(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new StorageQuery(userId, this, 2), continuation);
    }

    @Override
    public final Object getPendingConnectionSummaries(String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new StorageQuery(userId, this, 3), continuation);
    }

    @Override
    public final Object getFaultClears(String connectionId, Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new StorageQuery(connectionId, this, 4), continuation);
    }

    @Override
    public final Object updateSyncStatus(SyncStatusUpdate update, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, it -> {
            // Changes only sync_status for the given connection id, and getSyncStatus must be
            // non-null for name() to work.
            SQLiteStatement stmt = ((SQLiteConnection) it).prepare("UPDATE OR ABORT `connection` SET `sync_status` = ? WHERE `id` = ?");
            try {
                stmt.bindText(1, update.getSyncStatus().name());
                stmt.bindText(2, update.getConnectionId());
                stmt.step();
            } finally {
                stmt.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final Object insertLastSync(SyncEntity sync, Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, it -> {
            // Writes the SyncEntity through the index-4 adapter.
            this.converters.insert((SQLiteConnection) it, sync);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throwable as unchecked, so checked
        // exceptions pass through without a throws clause. The RuntimeException return type only
        // lets callers write throw, and it is never reached.
        throw (T) thrown;
    }

    @Override
    public final Object getHistoryActions(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, it -> {
            SQLiteStatement statement = ((SQLiteConnection) it).prepare("SELECT fault_action.id, fault_action.connection_id, fault_action.timestamp, fault_action.type FROM fault_action JOIN connection ON connection.id = fault_action.connection_id WHERE connection.connection_status != ? ORDER BY fault_action.timestamp DESC");
            try {
                // Actions of connections marked DELETED are excluded, and the results come newest
                // first by timestamp.
                statement.bindText(1, ConnectionStatus.DELETED.name());
                java.util.ArrayList<FaultActionRecord> actions = new java.util.ArrayList<>();
                while (statement.step()) {
                    // An action type text that is not in FaultActionType makes valueOf throw,
                    // which ends the whole read.
                    actions.add(new FaultActionRecord(statement.getLong(0), statement.getText(1), statement.getLong(2), FaultActionType.valueOf(statement.getText(3))));
                }
                return actions;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public final Object deleteHistory(Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, it -> {
            // Deletes softly: every connection not yet DELETED is marked DELETED and its
            // sync_status is reset to NONE. No rows are removed and the fault tables are
            // untouched, and a second run matches no rows.
            SQLiteStatement statement = ((SQLiteConnection) it).prepare("UPDATE connection SET connection_status = ?, sync_status = ? WHERE connection_status != ?");
            try {
                statement.bindText(1, ConnectionStatus.DELETED.name());
                statement.bindText(2, SyncStatus.NONE.name());
                statement.bindText(3, ConnectionStatus.DELETED.name());
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow historyChanges() {
        // Emits whenever any of the four listed tables is invalidated, and the true argument also
        // asks for an emission when collection starts.
        return this.database.getInvalidationTracker().createFlow(new String[]{"connection", "fault_action", "fault", "uds_fault"}, true);
    }
}
