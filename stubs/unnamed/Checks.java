package unnamed;

/** Stand-in for a library's argument checks (library internal, renamed in the first commit). */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }
}
