package unnamed;

/** Stand-in for the Play services feature list (library internal, renamed in the first commit). */
public final class ApiFeatures {
    public static final ApiFeature REQUIRED = new ApiFeature("required", 1);

    private ApiFeatures() {
    }
}
