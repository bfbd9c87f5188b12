package unnamed;

/** Stand-in for an observer registration handle (library internal, renamed in the first commit): dispose() unregisters. */
public interface Disposer {
    void dispose();
}
