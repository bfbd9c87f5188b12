package unnamed;

/**
 * Stand-in for a compiled regular-expression fragment (library internal, renamed in the first
 * commit): index is its first instruction, pointer the list of its open exits (instruction << 1,
 * low bit set for the alt slot).
 */
public final class NodeRef {
    public int index;
    public int pointer;
    public final int flags;

    public NodeRef(int index, int pointer, int flags) {
        this.index = index;
        this.pointer = pointer;
        this.flags = flags;
    }
}
