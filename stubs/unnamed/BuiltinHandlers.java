package unnamed;

/** Stand-in for a serialization-runtime internal (renamed in the first commit): the built-in type handler. */
public final class BuiltinHandlers {
    public static final TypeHandler PRIMARY = new TypeHandler() {
    };

    private BuiltinHandlers() {
    }
}
