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
}
