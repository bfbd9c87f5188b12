package unnamed;

/** Stand-in for a generated DI module that holds one bound instance (library-generated code, renamed in the first commit). */
public final class ScopedStore {
    public final Object value;

    public ScopedStore(Object value) {
        this.value = value;
    }
}
