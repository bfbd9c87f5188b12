package unnamed;

/** Stand-in for the document store's assertions (library internal, renamed in the first commit). */
public final class Asserts {
    private Asserts() {
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError(String.format(format, args));
    }
}
