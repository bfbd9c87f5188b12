package unnamed;

/**
 * The faults readout the screens show: Empty, a FaultsState (codes read) or FaultsCleared.
 */
public abstract class EventBase2 {
}
