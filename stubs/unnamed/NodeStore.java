package unnamed;

/**
 * Stand-in for a compiled regular-expression program (library internal, renamed in the first
 * commit): the instructions, how many are used, and how many capture slots they need.
 */
public final class NodeStore {
    public final int kind;
    public Object nodes;
    public int count;
    public int depth;

    public NodeStore(int kind) {
        this.kind = kind;
    }

    private NodeEntry at(int exit) {
        return ((NodeEntry[]) nodes)[exit >> 1];
    }

    /** Points every open exit of the list at instruction target. */
    public final void patch(int list, int target) {
        while (list != 0) {
            NodeEntry entry = at(list);
            if ((list & 1) == 0) {
                list = entry.out;
                entry.out = target;
            } else {
                list = entry.alt;
                entry.alt = target;
            }
        }
    }

    /** Joins two exit lists: the end of first is linked to second. */
    public final int append(int first, int second) {
        if (first == 0) return second;
        if (second == 0) return first;
        int list = first;
        while (true) {
            NodeEntry entry = at(list);
            int next = (list & 1) == 0 ? entry.out : entry.alt;
            if (next == 0) {
                if ((list & 1) == 0) entry.out = second; else entry.alt = second;
                return first;
            }
            list = next;
        }
    }
}
