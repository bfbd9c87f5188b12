package unnamed;

/** Stand-in for Play services' "no options" (library internal, renamed in the first commit). */
public final class ApiOptionsDefaults {
    public static final ApiOptions NONE = new ApiOptions();

    private ApiOptionsDefaults() {
    }
}
