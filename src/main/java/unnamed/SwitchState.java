/*
 * Immutable checked value of the keep-screen-on switch, fixed when constructed.
 */
package unnamed;

/** Settings keep-screen-on switch. */
public final class SwitchState {
    public final boolean checked;

    public SwitchState(boolean checked) {
        this.checked = checked;
    }
}
