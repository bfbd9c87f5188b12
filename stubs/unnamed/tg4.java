package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a query over a path. */
public final class tg4 {
    public final po4 path;
    public final List filters;
    public tg4(po4 path, List filters) { this.path = path; this.filters = filters; }
    /** The target this query runs as. */
    public Object f() { return new ll5(path, null, filters, new ArrayList(), -1L, null, null); }
}
