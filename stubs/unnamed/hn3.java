package unnamed;

/** Stand-in for a growable vector (UI toolkit runtime internal, obfuscated name kept from the first commit): a holds the items, c how many are used. */
public final class hn3 {
    public Object[] a;
    public int c;

    public hn3(Object[] a) {
        this.a = a;
    }

    public void clear() {
        java.util.Arrays.fill(a, 0, c, null);
        c = 0;
    }
}
