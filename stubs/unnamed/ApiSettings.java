package unnamed;

/** Stand-in for Play services API settings (library internal, renamed in the first commit). */
public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
