package unnamed;

/** Stand-in for the UI toolkit's modifier node base (library internal, renamed in the first commit); subclasses add their behaviour. */
public abstract class NodeHandle {
}
