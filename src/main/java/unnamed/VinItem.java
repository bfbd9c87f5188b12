/*
 * Holds the on/off state of the read-VIN setting as one immutable flag.
 */
package unnamed;

/** Settings read-VIN switch. */
public final class VinItem {
    public final boolean checked;

    public VinItem(boolean checked) {
        this.checked = checked;
    }
}
