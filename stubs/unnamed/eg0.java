package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline stage: the collection-group stage. */
public final class eg0 extends rb5 {
    public final String collectionId;
    public eg0(String collectionId, eo2 options) { super(options); this.collectionId = collectionId; }
}
