package unnamed;

/** Stand-in for the document store's (path, read time) key (library internal, renamed in the first commit). */
public class DocumentReadKey {
    public final String path;
    public final int seconds;
    public final int nanos;

    public DocumentReadKey(String path, int seconds, int nanos) {
        this.path = path;
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DocumentReadKey)) {
            return false;
        }
        DocumentReadKey key = (DocumentReadKey) other;
        return path.equals(key.path) && seconds == key.seconds && nanos == key.nanos;
    }

    @Override
    public int hashCode() {
        return (path.hashCode() * 31 + seconds) * 31 + nanos;
    }
}
