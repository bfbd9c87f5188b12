package unnamed;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads one chunk of a relation too large for one query: kind 0 the faults, kind 1 the UDS faults.
 */
public final class ChunkedRelationLoader implements Function1 {
    public final HistoryRepository dao;
    public final SQLiteConnection connection;
    public final int kind;

    public ChunkedRelationLoader(HistoryRepository dao, SQLiteConnection connection, int kind) {
        this.dao = dao;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chunk) {
        if (kind == 0) {
            dao.loadFaults(connection, (LongSparseArray) chunk);
        } else {
            dao.loadUdsFaults(connection, (LongSparseArray) chunk);
        }
        return Unit.INSTANCE;
    }
}
