package unnamed;

/** Stand-in for the Play services client key (library internal, renamed in the first commit). */
public final class ClientKeys {
    public static final Object KEY = new Object();

    private ClientKeys() {
    }
}
