package unnamed;

/** Stand-in for the protocol-buffer runtime's schema registry singleton (library internal, obfuscated name kept from the first commit). */
public final class cf4 {
    public static final cf4 c = new cf4();
}
