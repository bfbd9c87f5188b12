/*
 * Holds a success flag and an optional Throwable; two shared instances with null errors exist
 * unless FeatureFlags2.skipSharedOutcomes is set, which leaves both null.
 */
package unnamed;

public final class Outcome {
    public static Outcome FAILURE = (FeatureFlags2.skipSharedOutcomes ? null : new Outcome(null, false));
    public static Outcome SUCCESS = (FeatureFlags2.skipSharedOutcomes ? null : new Outcome(null, true));
    public final boolean succeeded;
    public final Throwable error;

    public Outcome(Throwable error, boolean succeeded) {
        this.succeeded = succeeded;
        this.error = error;
    }
}
