package unnamed;

/** Stand-in for the protocol-buffer runtime's constants (library internal, renamed in the first commit). */
public final class EncodingConstants {
    public static final byte[] DEFAULT_BYTES = new byte[0];

    private EncodingConstants() {
    }
}
