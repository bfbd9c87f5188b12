package unnamed;

/** The pages of the faults main screen, one per chip of its mode group. */
public enum FaultsViewMode {
    FAULTS,
    READINESS_MONITORS,
    HISTORY,
    FREEZE_FRAME
}
