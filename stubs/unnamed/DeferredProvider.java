package unnamed;

/** Stand-in for the component runtime's deferred provider (library internal, renamed in the first commit): get() gives the component once available. */
public interface DeferredProvider {
    Object get();
}
