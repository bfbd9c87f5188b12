package unnamed;

/** Stand-in for a generated DI provider that hands on its source instance (library-generated code, renamed in the first commit). */
public final class SharedTextBridge {
    public final Object source;

    public SharedTextBridge(Object source) {
        this.source = source;
    }
}
