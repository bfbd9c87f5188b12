/*
 * A single shared action value that asks the contact screen to close.
 */
package unnamed;

/** Leave the contact screen. */
public final class CloseContactAction implements ContactAction {
    public static final CloseContactAction INSTANCE = new CloseContactAction();

    private CloseContactAction() {
    }
}
