package unnamed;

/** String building of the compiled code. */
public final class Texts {
    private Texts() {
    }

    /** The prefix followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
