package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a filter that can accept values. */
public interface q01 {
    boolean a(nj0 value);

    boolean i();
}
