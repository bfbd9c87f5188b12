package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): a size packed as width << 32 | height). */
public final class PlacementSize {
    public final long packed;

    public PlacementSize(long packed) {
        this.packed = packed;
    }
}
