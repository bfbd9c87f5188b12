package unnamed;

/** Stand-in for the UI toolkit's delegatable node contract (library internal, renamed in the first commit). */
public interface NodeData {
}
