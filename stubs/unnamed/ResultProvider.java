package unnamed;

/** Stand-in for a provider (library internal, renamed in the first commit). */
public interface ResultProvider {
    Object get();
}
