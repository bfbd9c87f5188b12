package unnamed;

/** Stand-in for the protocol-buffer runtime's message-info factory contract (library internal, obfuscated name kept from the first commit). */
public interface lh3 {
}
