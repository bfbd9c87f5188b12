package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline target. */
public final class rl5 extends t15 {
    public final xj4 pipeline;
    public rl5(xj4 pipeline) { this.pipeline = pipeline; }
}
