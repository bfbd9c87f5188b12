package unnamed;

/** Stand-in for a built Play services task call (library internal, renamed in the first commit). */
public final class ApiCall {
    public final CallRunner runner;
    public final ApiFeature[] features;
    public final boolean autoResolve;

    public ApiCall(CallRunner runner, ApiFeature[] features, boolean autoResolve) {
        this.runner = runner;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
