package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for the event-transport library's SQLite event store (library internal, renamed in the first commit). */
public class EventStore {
    public final SQLiteOpenHelper helper;
    public final WallClock clock;

    public EventStore(SQLiteOpenHelper helper, WallClock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public Iterable<?> query(QueryFunction function) {
        return (Iterable<?>) function.apply(getDatabase());
    }
}
