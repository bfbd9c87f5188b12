package unnamed;

/** Stand-in for a library internal renamed in the first commit (UI toolkit text: packs a text range's start and end into one long). */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
