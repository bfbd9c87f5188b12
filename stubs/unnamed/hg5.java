package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a mutable view over a linked set whose storage is b). */
public abstract class hg5 {
    public rm3 b;

    public abstract boolean remove(Object element);
}
