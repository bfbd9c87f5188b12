/*
 * Immutable holder of one switch state, fixed at construction.
 */
package unnamed;

/** Settings wait-longer-for-ECU-responses switch. */
public final class BoolItem {
    public final boolean checked;

    public BoolItem(boolean checked) {
        this.checked = checked;
    }
}
