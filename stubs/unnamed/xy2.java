package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a function from an argument to a dg5 result. */
public interface xy2 {
    dg5 f(Object argument);
}
