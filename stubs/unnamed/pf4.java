package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a two-argument function with a receiver). */
public interface pf4 {
    Object l(Object receiver, Object value);
}
