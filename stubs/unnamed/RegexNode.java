package unnamed;

/** Stand-in for a parsed regular-expression node (library internal, renamed in the first commit). */
public final class RegexNode {
    public RegexOp type;
    /** Literal code points, or lo/hi range pairs of a character class. */
    public int[] chars = new int[0];
    public int flags;
    /** Capture group number. */
    public int id;
    public RegexNode[] children = new RegexNode[0];

    public RegexNode(RegexOp type) {
        this.type = type;
    }
}
