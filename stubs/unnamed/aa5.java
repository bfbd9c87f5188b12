package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a snapshot version. */
public final class aa5 {
    public final ss5 timestamp;
    public aa5(ss5 timestamp) { this.timestamp = timestamp; }
}
