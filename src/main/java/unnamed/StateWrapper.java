/*
 * Wraps a state owner by passing it to the base class and adds nothing.
 */
package unnamed;

public final class StateWrapper extends WrappedState {
    public StateWrapper(StateOwner owner) {
        super(owner);
    }
}
