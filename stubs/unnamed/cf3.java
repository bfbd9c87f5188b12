package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored maybe-document: which form it takes (z) and that form. */
public final class cf3 {
    public int type;
    public boolean committed;
    public as3 missing;
    public pa1 found;
    public nz5 unknown;
    public int z() { return type; }
    public boolean A() { return committed; }
    public as3 B() { return missing; }
    public pa1 y() { return found; }
    public nz5 C() { return unknown; }
}
