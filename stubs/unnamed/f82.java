package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a write builder: b is the message being built. */
public final class f82 {
    public Object b;
    private boolean built;
    public f82(Object message) { this.b = message; }
    /** Makes the message safe to change after a build. */
    public void f() { if (built) { b = gd6.N((gd6) b).b; built = false; } }
    public Object d() { built = true; return b; }
}
