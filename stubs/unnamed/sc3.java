package unnamed;

/** Stand-in for the protocol-buffer runtime's composite factory: the factories it asks in order (library internal, obfuscated name kept from the first commit). */
public final class sc3 {
    public lh3[] a;
}
