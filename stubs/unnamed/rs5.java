package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored timestamp: seconds (x) and nanoseconds (y). */
public final class rs5 {
    public long seconds;
    public int nanos;
    public long x() { return seconds; }
    public int y() { return nanos; }
}
