package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored pipeline target: its type (1 structured) and pipeline. */
public final class fl5 {
    public static final class Holder {
        public o74 pipeline;
        public o74 w() { return pipeline; }
    }
    public int pipelineType = 1;
    public final Holder holder = new Holder();
    public int w() { return pipelineType; }
    public Holder x() { return holder; }
}
