package unnamed;

/** Stand-in for the event-transport library's context provider (library internal, renamed in the first commit). */
public interface ContextProvider {
    Object get();
}
