package unnamed;

/** Stand-in for the component runtime's deferred handler (library internal, renamed in the first commit): runs once the provider is available. */
public interface DeferredHandler {
    void handle(DeferredProvider provider);
}
