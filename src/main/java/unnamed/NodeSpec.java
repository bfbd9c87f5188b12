/*
 * Describes a node by a key and a factory Handle. create builds a ViewNode that delegates to the
 * data the factory makes for the key. update swaps an existing ViewNode's delegate for freshly
 * made data, and equality and hash use both fields.
 */
package unnamed;

class NodeSpec extends NodeBase {
    public final NodeKey key;
    public final Handle factory;

    public NodeSpec(NodeKey nodeKey, Handle handle) {
        this.key = nodeKey;
        this.factory = handle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeSpec)) {
            return false;
        }
        NodeSpec nodeSpec = (NodeSpec) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, nodeSpec.key)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.factory, nodeSpec.factory);
    }

    @Override
    public int hashCode() {
        // The key hash is weighted by 31 before the factory hash is added. For example, key hash 2
        // and factory hash 5 give 67.
        return this.factory.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public NodeHandle create() {
        NodeData handleCreator = this.factory.createHandle(this.key);
        ViewNode nodeHandle = new ViewNode();
        nodeHandle.delegatedNode = handleCreator;
        nodeHandle.delegate(handleCreator);
        return nodeHandle;
    }

    @Override
    public void update(NodeHandle nodeHandle) {
        NodeData handleCreator = this.factory.createHandle(this.key);
        ViewNode viewNode = (ViewNode) nodeHandle;
        // The old delegate is detached before the new one is attached, so the node never delegates
        // to both.
        viewNode.undelegate(viewNode.delegatedNode);
        viewNode.delegatedNode = handleCreator;
        viewNode.delegate(handleCreator);
    }
}
