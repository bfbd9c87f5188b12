package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): maps values and compares them by key). */
public interface su4 {
    Object g(Object value);

    boolean j(Object first, Object second);
}
