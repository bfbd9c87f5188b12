package unnamed;

import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): an index definition (its segments). */
public final class ij2 {
    public final List segments;
    public ij2(List segments) { this.segments = segments; }
    public List u() { return segments; }
}
