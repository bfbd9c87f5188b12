package unnamed;

/** Stand-in for a library internal renamed in the first commit (a precondition failure helper). */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
