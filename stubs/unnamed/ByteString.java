package unnamed;

/** Stand-in for the protocol-buffer byte string (library internal, renamed in the first commit). */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
