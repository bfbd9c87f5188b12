package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): map-value helpers. */
public final class v26 {
    private v26() { }
    /** A copy of the field map. */
    public static Map l(Map fields) { return new LinkedHashMap(fields); }
}
