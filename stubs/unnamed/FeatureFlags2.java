package unnamed;

/**
 * Stand-in for the futures library's switch (renamed in the first commit): when the system property
 * guava.concurrent.generate_cancellation_cause is true, each cancellation gets its own outcome.
 */
public final class FeatureFlags2 {
    public static final boolean skipSharedOutcomes =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FeatureFlags2() {
    }
}
