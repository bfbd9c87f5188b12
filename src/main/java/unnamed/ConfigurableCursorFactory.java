/*
 * Supplies cursors to SQLiteDatabase in one of two ways, chosen by the type fixed at construction.
 * Type 0 hands cursor creation to the CursorFactoryFunction held in delegate. Any other type
 * treats delegate as an argument array, binds it to the query and returns a plain SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class ConfigurableCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int type;
    public final Object delegate;

    public ConfigurableCursorFactory(Object delegate, int i) {
        this.type = i;
        this.delegate = delegate;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String sql, SQLiteQuery query) {
        switch (this.type) {
            case 0:
                return (Cursor) ((CursorFactoryFunction) this.delegate).createCursor(
                        database,
                        driver,
                        sql,
                        query);
            default:
                // For non-zero types the delegate must be an Object[]; any other object fails with
                // a ClassCastException on the first query.
                QueryBinder.bindArgs(query, (Object[]) this.delegate);
                return new SQLiteCursor(driver, sql, query);
        }
    }
}
