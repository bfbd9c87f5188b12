package unnamed;

/** Stand-in for one instruction of a compiled regular expression (library internal, renamed in the first commit). */
public final class NodeEntry {
    public int kind;
    public int out;
    public int alt;
    public int[] chars;
}
