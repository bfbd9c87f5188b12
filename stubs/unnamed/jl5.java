package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored target: id, versions, resume token, sequence number and its query, documents or pipeline form. */
public final class jl5 {
    public enum Type { QUERY, DOCUMENTS, PIPELINE }
    public int targetId;
    public Object snapshotVersion;
    public Object lastLimboFreeVersion;
    public q50 resumeToken;
    public long sequenceNumber;
    public Type type = Type.QUERY;
    public fl5 pipeline;
    public dl5 documents;
    public hl5 query;
    public int K() { return targetId; }
    public Object J() { return snapshotVersion; }
    public Object E() { return lastLimboFreeVersion; }
    public q50 I() { return resumeToken; }
    public long F() { return sequenceNumber; }
    public Type L() { return type; }
    public fl5 G() { return pipeline; }
    public dl5 D() { return documents; }
    public hl5 H() { return query; }
}
