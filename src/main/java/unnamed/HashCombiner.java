package unnamed;

/**
 * One step of a data-class hashCode: (acc + hash(value)) * multiplier, a null string counting as 0.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mixString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
