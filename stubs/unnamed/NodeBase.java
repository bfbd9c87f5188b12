package unnamed;

/** Stand-in for the UI toolkit's modifier node element (library internal, renamed in the first commit): builds and updates a node. */
public abstract class NodeBase {
    public abstract NodeHandle create();

    public abstract void update(NodeHandle nodeHandle);
}
