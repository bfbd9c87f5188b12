package unnamed;

/** Stand-in for a library internal renamed in the first commit (UI toolkit text range, packed as start << 32 | end). */
public final class SelectionRange {
    public final long packed;

    public SelectionRange(long packed) {
        this.packed = packed;
    }

    public static int startOf(long packed) {
        return (int) (packed >> 32);
    }

    public static int endOf(long packed) {
        return (int) packed;
    }

    public static boolean isReversed(long packed) {
        return startOf(packed) > endOf(packed);
    }

    public static String describe(long packed) {
        return "TextRange(" + startOf(packed) + ", " + endOf(packed) + ")";
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
