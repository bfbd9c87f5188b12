package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline: its stages. */
public final class o74 {
    public final List stages = new ArrayList();
    public List w() { return stages; }
}
