package unnamed;

/** Stand-in for a pending document type (library internal, renamed in the first commit). */
public class DocumentTypeEntry {
    public final int documentType;

    public DocumentTypeEntry(int documentType) {
        this.documentType = documentType;
    }
}
