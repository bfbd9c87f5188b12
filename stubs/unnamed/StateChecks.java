// Stand-in for a library internal renamed in the first commit, merged into CrashlyticsHelper and used by other files; the called members only.
package unnamed;

/** State checks of library code. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static RuntimeException illegalState() {
        throw new IllegalStateException();
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
