package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a timestamp: seconds and nanoseconds. */
public final class ss5 {
    public final long seconds;
    public final int nanos;
    public ss5(long seconds, int nanos) { this.seconds = seconds; this.nanos = nanos; }
}
