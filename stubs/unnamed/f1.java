package unnamed;

/** Stand-in for the protocol-buffer runtime's message base (library internal, obfuscated name kept from the first commit). */
public abstract class f1 {
}
