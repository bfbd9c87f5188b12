package unnamed;

/** Settings row of the Wi-Fi adapter's host and port (port as text, null when unset). */
public final class WifiItem {
    public final String ssid;
    public final String port;

    public WifiItem(String ssid, String port) {
        this.ssid = ssid;
        this.port = port;
    }
}
