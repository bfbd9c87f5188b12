package unnamed;

/** A one-off action the live data main screen's view model sends to its fragment. */
public interface Action {
}
