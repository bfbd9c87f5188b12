/*
 * A Function1 that, when given a SQLiteConnection, inserts the ConnectionEntity it holds through
 * the repository's connectionAdapter and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The transaction body of HistoryRepository.insertConnection (kind 0): inserts one connection row.
 */
public final class InsertConnectionBlock implements Function1 {
    public final HistoryRepository dao;
    public final ConnectionEntity connection;
    public final int kind;

    public InsertConnectionBlock(HistoryRepository dao, ConnectionEntity connection, int kind) {
        this.dao = dao;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        // The parameter named connection is the SQLiteConnection; this.connection is the entity
        // being written.
        dao.connectionAdapter.insert((SQLiteConnection) connection, this.connection);
        return Unit.INSTANCE;
    }
}
