package unnamed;

/** Stand-in for the document store's blob (library internal, renamed in the first commit). */
public class BytesValue {
    public final ByteString bytes;

    public BytesValue(ByteString bytes) {
        this.bytes = bytes;
    }
}
