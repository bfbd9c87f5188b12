package unnamed;

/** A fault readout result: Empty (nothing read yet), FaultsCleared or a readout with faults. */
public abstract class EventBase2 {
}
