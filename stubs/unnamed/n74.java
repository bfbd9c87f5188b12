package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored pipeline stage: name and arguments. */
public final class n74 {
    public String name;
    public List args = new ArrayList();
    public String y() { return name; }
    public List x() { return args; }
}
