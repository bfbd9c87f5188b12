package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): a lazy list's item intervals and their keys. */
public final class ItemIntervals {
    public Object key;
}
