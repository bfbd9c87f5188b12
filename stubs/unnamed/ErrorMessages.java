package unnamed;

/** Stand-in for a library's argument errors (library internal, renamed in the first commit). */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void mismatch(String a, String b, String c, String d, String e) {
        throw new IllegalStateException(a + b + c + d + e);
    }

    public static void nullArgument(String name) {
        throw new NullPointerException(name + " must not be null");
    }
}
