package unnamed;

/** Stand-in for a library counter interface (library internal, renamed in the first commit). */
public interface ScopedProvider {
    void increment();
}
