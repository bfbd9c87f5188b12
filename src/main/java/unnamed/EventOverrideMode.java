/*
 * Two override modes; the static block pairs NOT_SET with 0 and EVENT_OVERRIDE with 5 in a local
 * SparseArray.
 */
package unnamed;

import android.util.SparseArray;

public enum EventOverrideMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray<EventOverrideMode> byValue = new SparseArray<>();
        byValue.put(0, NOT_SET);
        byValue.put(5, EVENT_OVERRIDE);
    }
}
