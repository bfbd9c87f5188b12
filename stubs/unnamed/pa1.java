package unnamed;

import java.util.Map;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored document: fields, name and update time. */
public final class pa1 {
    public Map fields;
    public String name;
    public Object updateTime;
    public Map y() { return fields; }
    public String z() { return name; }
    public Object A() { return updateTime; }
}
