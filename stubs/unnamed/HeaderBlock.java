package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for a library internal renamed in the first commit (RPC metadata: header names to values). */
public final class HeaderBlock {
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
}
