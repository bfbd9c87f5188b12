// Stand-in for a library internal renamed in the first commit, merged into CrashlyticsHelper and used by other files; the called members only.
package unnamed;

/** Failures raised by library code. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
