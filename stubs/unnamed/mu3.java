package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a document's field values. */
public final class mu3 {
    public final Map fields;
    public mu3() { this(new LinkedHashMap()); }
    public mu3(Map fields) { this.fields = fields; }
}
