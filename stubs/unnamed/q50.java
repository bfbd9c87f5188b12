package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a byte string. */
public final class q50 {
    public final byte[] bytes;
    public q50(byte[] bytes) { this.bytes = bytes; }
}
