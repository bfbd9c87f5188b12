package unnamed;

/** Stand-in for a library internal renamed in the first commit (a process-wide registry of policies). */
public final class PolicyRegistry {
    private static final PolicyRegistry DEFAULT = new PolicyRegistry();

    public static PolicyRegistry getDefault() {
        return DEFAULT;
    }
}
