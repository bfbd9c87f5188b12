package unnamed;

/** Stand-in for a binder transaction code (library internal, renamed in the first commit). */
public final class Transactions {
    public static final int CODE = 1;

    private Transactions() {
    }
}
