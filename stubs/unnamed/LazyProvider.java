package unnamed;

/** Stand-in for a lazy provider (library internal, renamed in the first commit). */
public interface LazyProvider {
    Object get();
}
