package unnamed;

/**
 * The two supported-PID queries: mode 01 (live data) and mode 02 frame 0 (freeze frame).
 */
public enum RequestType {
    LIVE_DATA("01 %02X"),
    FREEZE_FRAME("02 %02X 00");

    public final String format;

    RequestType(String format) {
        this.format = format;
    }
}
