/*
 * Concrete ListenerBase that only forwards its source to the superclass constructor.
 */
package unnamed;

public final class ListenerWrapper extends ListenerBase {
    public ListenerWrapper(ListenerSource source) {
        super(source);
    }
}
