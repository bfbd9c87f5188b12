package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored documents target: its document names. */
public final class dl5 {
    public final List<String> documents = new ArrayList<>();
    public int x() { return documents.size(); }
    public String w() { return documents.get(0); }
}
