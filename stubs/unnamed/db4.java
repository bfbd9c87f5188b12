package unnamed;

/** Stand-in for the UI toolkit's precondition reporter (library internal, obfuscated in the first commit): a(message) fails with that message. */
public final class db4 {
    private db4() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
