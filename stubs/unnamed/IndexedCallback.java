package unnamed;

/** Stand-in for a library internal renamed in the first commit (a shared pool marker built with a kind). */
public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
