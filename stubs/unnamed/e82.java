package unnamed;

/** Stand-in for the protocol-buffer runtime's generated-message info factory (library internal, obfuscated name kept from the first commit). */
public final class e82 implements lh3 {
    public static final e82 b = new e82(0);
    public final int kind;

    public e82(int kind) {
        this.kind = kind;
    }
}
