package unnamed;

/** Stand-in for the component library's provider interface (library internal, renamed in the first commit). */
public interface ValueSupplier {
    Object get();
}
