package unnamed;

/** Stand-in for the document store's parsed document (library internal, renamed in the first commit): its map value. */
public class ParsedDocument {
    public final ValueProto value;

    public ParsedDocument(ValueProto value) {
        this.value = value;
    }
}
