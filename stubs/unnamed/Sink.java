package unnamed;

/** Stand-in for a UI toolkit set of invalidated entries (library internal, renamed in the first commit). */
public interface Sink {
}
