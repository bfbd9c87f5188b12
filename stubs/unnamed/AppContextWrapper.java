package unnamed;

/** Stand-in for a library internal (renamed in the first commit): a context wrapper around the held context. */
public final class AppContextWrapper extends android.content.ContextWrapper {
    public AppContextWrapper(android.content.Context base) {
        super(base);
    }
}
