package unnamed;

/**
 * One step of a data-class hashCode for a long field: (acc + Long.hashCode(value)) * multiplier.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** The message followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    public static String append(Object value, String message) {
        return message + value;
    }

    public static String messageFor(Object value, String message) {
        return message + value;
    }

    public static String join(Object value, String message) {
        return message + value;
    }
}
