package unnamed;

/**
 * Tells the live data main screen's controls to show the state its view model built (the selected
 * page and whether the reader reads); the view model handles it itself.
 */
public final class StateUpdated implements Action {
    public final ControlsState state;

    public StateUpdated(ControlsState state) {
        this.state = state;
    }
}
