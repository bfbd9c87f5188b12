package unnamed;

/**
 * The application's name and version name, as the about row and contact form show them.
 */
public final class AppInfo {
    public final String name;
    public final String version;

    public AppInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
