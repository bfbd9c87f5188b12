/*
 * Row callback for a database cursor. It copies three columns of the current row into
 * caller-supplied arrays, then hands the same row to ProfileConfig.readRow with the stored owner
 * and map.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;

public final class CursorRowReader implements ValueConsumer {
    public final ProfileConfig database;
    public final int[] intResult;
    public final String[] stringResult1;
    public final String[] stringResult2;
    public final RecordOwner owner;
    public final HashMap map;

    public CursorRowReader(ProfileConfig profileConfig, int[] intFieldResult, String[] stringFieldResult1, String[] stringFieldResult2, RecordOwner owner, HashMap map) {
        this.database = profileConfig;
        this.intResult = intFieldResult;
        this.stringResult1 = stringFieldResult1;
        this.stringResult2 = stringFieldResult2;
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void accept(Object cursor) {
        // Only slot 0 of each array is written, so every call overwrites the previous row's
        // values. With i = 0 the reads hit columns 1, 2 and 3, and column 0 is left unread.
        int i = 0;
        Cursor cursor1 = (Cursor) cursor;
        intResult[i] = cursor1.getInt(i + 1);
        stringResult1[i] = cursor1.getString(i + 2);
        stringResult2[i] = cursor1.getString(i + 3);
        database.readRow(owner, map, cursor1);
    }
}
