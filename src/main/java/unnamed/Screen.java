package unnamed;

/** The pages of the live data main screen, in the order of its selection chips. */
public enum Screen {
    LIVE_DATA,
    CHARTS,
    EXPORT_DATA
}
