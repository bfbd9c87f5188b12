package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline stage: the collection stage. */
public final class jg0 extends rb5 {
    public final po4 path;
    public final wy2 serializer;
    public jg0(po4 path, wy2 serializer, eo2 options) { super(options); this.path = path; this.serializer = serializer; }
}
