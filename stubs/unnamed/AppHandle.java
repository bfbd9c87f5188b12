// Stand-in for a library internal renamed in the first commit, merged into CrashlyticsHelper and used by other files; the called members only.
package unnamed;

/** The app a Remote Config instance belongs to, by name. */
public final class AppHandle {
    public final String name;

    public AppHandle(String name) {
        this.name = name;
    }

    public static AppHandle of(Object app) {
        return new AppHandle(String.valueOf(app));
    }
}
