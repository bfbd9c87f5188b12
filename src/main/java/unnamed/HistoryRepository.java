package unnamed;

import com.daltafen.core.fault.FaultType;
import com.daltafen.history.entity.SyncStatus;
import com.daltafen.history.model.ConnectionStatus;

import java.util.List;
import java.util.Set;

public final class HistoryRepository {
    public final HistoryDatabase database;
    public final HistoryQueryRunner readRunner;
    public final WorkManagerHolder timestampConverter;
    public final HistoryInsertAdapter faultAdapter;
    public final HistoryInsertAdapter connectionAdapter;
    public final HistoryInsertAdapter ucsFaultAdapter;
    public final IndexedConverter entityInsertAdapter;
    public final ResultFactory converters;
    public final IndexedLock transactionLock;

    public HistoryRepository(HistoryDatabase db) {
        this.database = db;
        this.timestampConverter = new WorkManagerHolder(new ConverterInitializer(db, 0));
        this.faultAdapter = new HistoryInsertAdapter(this, 0);
        this.connectionAdapter = new HistoryInsertAdapter(this, 1);
        this.ucsFaultAdapter = new HistoryInsertAdapter(this, 2);
        this.entityInsertAdapter = new IndexedConverter(1);
        this.converters = new ResultFactory(2);
        this.transactionLock = new IndexedLock(1);
        this.readRunner = new HistoryQueryRunner(this, 1);
    }

    public final Object insertConnection(ConnectionEntity connection, Continuation continuation) {
        Object result = RadixChecks.performSuspending(continuation, this.database, false, true, new InsertConnectionBlock(this, connection, 0));
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void loadConnections(Connection3 connection, KeyedArrayMap pointerMap) throws Exception {
        if (pointerMap.isEmpty()) return;
        if (pointerMap.size > 999) {
            KeyedArrayMap tmpMap = new KeyedArrayMap(999);
            int totalSize = pointerMap.size;
            int tmpIndex = 0;
            int index = 0;
            do {
                tmpMap.put(pointerMap.keyAt(index), null);
                tmpIndex++;
                if (tmpIndex == 999) {
                    loadConnections(connection, tmpMap);
                    pointerMap.putAll(tmpMap);
                    tmpMap.clear();
                    tmpIndex = 0;
                }
                ++index;
            } while (index < totalSize);
            if (tmpIndex > 0) {
                loadConnections(connection, tmpMap);
                pointerMap.putAll(tmpMap);
            }
            return;
        }
        StringBuilder sb = TextHelpers.newBuilder("SELECT `id`,`connection_status`,`timestamp_start`,`timestamp_end`,`user_id`,`vin`,`sync_status`,`firestore_timestamp` FROM `connection` WHERE `id` IN (");
        MiscUtils.appendPlaceholders(pointerMap.size, sb);
        sb.append(")");
        String query = sb.toString();
        SqlStatement stmt = connection.openStream(query);
        Set keys = pointerMap.keySet();
        int i = 1;
        for (Object item : keys) {
            stmt.bindText(i, (String) item);
            i++;
        }
        try {
            String str = "";
            int keyIndex = ColumnLookup.indexOf(stmt, str);
            if (keyIndex == -1) {
                return;
            }
            while (true) {
                boolean hasNext = stmt.step();
                if (!hasNext) {
                    break;
                }
                String key = stmt.getText(keyIndex);
                if (pointerMap.containsKey(key)) {
                    String id = stmt.getText(0);
                    String statusName = stmt.getText(1);
                    ConnectionStatus connectionStatus;
                    if (statusName == null) {
                        connectionStatus = null;
                    } else {
                        connectionStatus = ConnectionStatus.valueOf(statusName);
                    }
                    if (connectionStatus == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.daltafen.history.model.ConnectionStatus', but it was NULL.");
                    } else {
                        long timestampStart = stmt.getLong(2);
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
                            TimestampValue serverTimestamp = serializer.deserialize(firestoreTimestamp);
                            pointerMap.put(key, new ConnectionEntity(id, connectionStatus, timestampStart, timestampEnd, userId, vin, syncStatus, serverTimestamp));
                        }
                    }
                }
            }
        } finally {
            stmt.close();
        }
    }

    public final void loadFaults(Connection3 connection, LongKeyedArray pointerMap) {
        try {
            if (pointerMap.size() == 0) {
                return;
            }

            if (pointerMap.size() > 999) {
                RelationFetcher.fetchInChunks(pointerMap, new ChunkedRelationLoader(this, connection, 0));
                return;
            }

            StringBuilder temp = TextHelpers.newBuilder("SELECT `id`,`action_id`,`code`,`ecu_id`,`type` FROM `fault` WHERE `action_id` IN (");

            MiscUtils.appendPlaceholders(pointerMap.size(), temp);

            temp.append(")");

            final String query = temp.toString();

            final SqlStatement _stmt = connection.openStream(query);

            int _argIndex = 1;

            int i = 0;

            for (int count = pointerMap.size(); i < count; ++i) {
                _stmt.bindLong(_argIndex, pointerMap.keyAt(i));
                ++_argIndex;
            }

            try {
                int _cursorIndexOfActionId = ColumnLookup.indexOf(_stmt, "action_id");

                if (_cursorIndexOfActionId == -1) {
                    return;
                }

                while (_stmt.step()) {
                    List faults = (List) pointerMap.get(_stmt.getLong(_cursorIndexOfActionId));

                    if (faults != null) {
                        long id = _stmt.getLong(0);
                        long actionId = _stmt.getLong(1);
                        int code = (int) _stmt.getLong(2);
                        int ecuId = (int) _stmt.getLong(3);
                        String typeName = _stmt.getText(4);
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
            throw sneakyThrow(thrown);
        }
    }

    public final void loadUdsFaults(Connection3 connection, LongKeyedArray pointerMap) {
        try {
            if (pointerMap.size() == 0) {
                return;
            }

            if (pointerMap.size() > 999) {
                RelationFetcher.fetchInChunks(pointerMap, new ChunkedRelationLoader(this, connection, 1));
                return;
            }

            StringBuilder temp = TextHelpers.newBuilder("SELECT `id`,`action_id`,`code`,`failure_type_byte`,`status_byte`,`ecu_id` FROM `uds_fault` WHERE `action_id` IN (");

            MiscUtils.appendPlaceholders(pointerMap.size(), temp);

            temp.append(")");

            final String query = temp.toString();

            final SqlStatement _stmt = connection.openStream(query);

            int _argIndex = 1;

            int i = 0;

            for (int count = pointerMap.size(); i < count; ++i) {
                _stmt.bindLong(_argIndex, pointerMap.keyAt(i));
                ++_argIndex;
            }

            try {
                int _cursorIndexOfActionId = ColumnLookup.indexOf(_stmt, "action_id");

                if (_cursorIndexOfActionId == -1) {
                    return;
                }

                while (_stmt.step()) {
                    List faults = (List) pointerMap.get(_stmt.getLong(_cursorIndexOfActionId));

                    if (faults != null) {
                        long id = _stmt.getLong(0);
                        long actionId = _stmt.getLong(1);
                        int code = (int) _stmt.getLong(2);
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

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
