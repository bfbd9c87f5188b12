package unnamed;

/** Stand-in for the UI toolkit's interaction source contract (library internal, renamed in the first commit). */
public interface NodeKey {
}
