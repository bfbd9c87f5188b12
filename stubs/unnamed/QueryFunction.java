package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the event-transport library's store queries (library internal, renamed in the first commit); kind 16 lists the known transport contexts. */
public final class QueryFunction {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(SQLiteDatabase database) {
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT DISTINCT backend_name, priority FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(TransportContext.builder().setBackendName(cursor.getString(0)).setPriority(PriorityMapping.valueOf(cursor.getInt(1))).build());
            }
        }
        return contexts;
    }
}
