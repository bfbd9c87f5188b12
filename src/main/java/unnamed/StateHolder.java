/*
 * StateBase subclass carrying a single StateData value fixed at construction.
 */
package unnamed;

public final class StateHolder extends StateBase {
    public final StateData state;

    public StateHolder(StateData stateData) {
        this.state = stateData;
    }
}
