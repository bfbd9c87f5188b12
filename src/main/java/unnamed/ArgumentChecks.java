package unnamed;

/** Argument checks of the compiled code: fail throws, check throws when the condition is false. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
