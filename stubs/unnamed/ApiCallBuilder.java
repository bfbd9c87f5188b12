package unnamed;

/** Stand-in for the Play services task-call builder (library internal, renamed in the first commit). */
public final class ApiCallBuilder {
    public CallRunner runner;
    public ApiFeature[] features;
    public boolean autoResolve = true;

    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    public ApiCall build() {
        if (runner == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new ApiCall(runner, features, autoResolve);
    }
}
