package unnamed;

/**
 * One step of a data-class hashCode for an int field: (acc + value) * multiplier.
 */
public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
