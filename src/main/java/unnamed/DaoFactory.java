package unnamed;

import com.daltafen.history.database.HistoryDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds the HistoryDatabase DAOs on first use: kind 0 the ConnectionDao (HistoryRepository),
 * kind 1 the FaultActionDao (ConnectionConverter).
 */
public final class DaoFactory implements Function0 {
    public final HistoryDatabase database;
    public final int kind;

    public DaoFactory(HistoryDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new HistoryRepository(database) : new ConnectionConverter(database);
    }
}
