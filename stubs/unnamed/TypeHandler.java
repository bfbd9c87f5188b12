package unnamed;

/** Stand-in for a serialization-runtime internal (renamed in the first commit): handles values of some types. */
public interface TypeHandler {
}
