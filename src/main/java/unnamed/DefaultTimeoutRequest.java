package unnamed;

public final class DefaultTimeoutRequest extends RequestInfo {
    // The adapter setup commands by code, each with a 5000 ms timeout.
    public DefaultTimeoutRequest(int i) {
        super(setupCommand(i), 5000L);
    }

    public DefaultTimeoutRequest(String str, long j) {
        super(str, j);
    }

    // 7 identifies the adapter without resetting it (the banner), 5 turns headers on, 6 line feeds
    // off and 3 spaces on, the reply format the protocol parsers read.
    private static String setupCommand(int code) {
        switch (code) {
            case 3:
                return "AT S1";
            case 5:
                return "AT H1";
            case 6:
                return "AT L0";
            case 7:
                return "AT I";
            default:
                throw new IllegalArgumentException("Unknown setup command " + code);
        }
    }
}
