package unnamed;

/** Stand-in for a lazily made value (library internal, renamed in the first commit). */
public interface LazySource {
    Object get();
}
