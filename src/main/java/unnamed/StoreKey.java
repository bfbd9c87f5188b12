/*
 * Pairs a context with a name, alongside a shared static map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class StoreKey {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String name;

    public StoreKey(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
