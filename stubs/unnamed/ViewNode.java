package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the UI toolkit's delegating modifier node (library internal, renamed in the first commit): keeps the nodes it delegates to. */
public class ViewNode extends NodeHandle {
    public NodeData delegatedNode;
    public final List<NodeData> delegates = new ArrayList<>();

    public final NodeData delegate(NodeData node) {
        delegates.add(node);
        return node;
    }

    public final void undelegate(NodeData node) {
        delegates.remove(node);
    }
}
