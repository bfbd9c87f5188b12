package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): places content inside the available space near a wanted start). */
public final class AlignmentMath {
    private AlignmentMath() {
    }

    /** The start of content of size placed at start (mirrored when not ltr), kept inside available. */
    public static int align(int start, int size, int available, boolean ltr) {
        int position = ltr ? start : available - start - size;
        return Math.max(0, Math.min(position, available - size));
    }
}
