package unnamed;

/** The pages of the faults main screen, one per chip of its mode group, in the screen's order. */
public enum FaultsViewMode {
    FAULTS,
    FREEZE_FRAME,
    READINESS_MONITORS,
    HISTORY
}
