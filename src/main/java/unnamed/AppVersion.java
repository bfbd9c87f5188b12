package unnamed;

/**
 * The app's version name and version code, as the monitor events (app_version, app_code) and the
 * contact form send them.
 */
public final class AppVersion {
    public final String name;
    public final long code;

    public AppVersion(String name, long code) {
        this.name = name;
        this.code = code;
    }
}
