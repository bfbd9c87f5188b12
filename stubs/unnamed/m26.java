package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored value: its type (U) and content. */
public final class m26 {
    public static final class MapValue {
        public final Map fields = new LinkedHashMap();
        public Map x() { return fields; }
    }
    public int type;
    public String reference;
    public String string;
    public long integer;
    public final MapValue map = new MapValue();
    public int U() { return type; }
    public String R() { return reference; }
    public String S() { return string; }
    public long P() { return integer; }
    public MapValue Q() { return map; }
}
