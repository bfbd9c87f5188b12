package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline expression made from a stored value. */
public final class so1 {
    public final m26 value;
    public so1(m26 value) { this.value = value; }
}
