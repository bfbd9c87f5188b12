package unnamed;

/** Stand-in for the document store's parse context (library internal, renamed in the first commit): the settings, the current path (null inside arrays) and whether inside an array. */
public class ParseContext {
    public final Object settings;
    public final Object path;
    public final boolean inArray;

    public ParseContext(ParseSettings settings, FieldPathModel path, boolean inArray) {
        this.settings = settings;
        this.path = path;
        this.inArray = inArray;
    }

    public boolean isWrite() {
        int source = ((ParseSettings) settings).source;
        return source == 1 || source == 2 || source == 3;
    }

    public RuntimeException error(String message) {
        String where = path == null || ((FieldPathModel) path).isEmpty() ? "" : " (found in field " + path + ")";
        return new IllegalArgumentException("Invalid data. " + message + where);
    }
}
