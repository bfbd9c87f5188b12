package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a key selector). */
public interface sz2 {
    Object b(Object element);
}
