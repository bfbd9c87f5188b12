/*
 * Describes a size node that is fixed to the Max direction and always enforced, and the modifier
 * carries no settings of its own.
 */
package unnamed;

final class MaxSizeModifier extends NodeBase {
    /**
     * Any two MaxSizeModifier instances are equal, which matches the constant hashCode below.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof MaxSizeModifier ? (MaxSizeModifier) obj : null) == null) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.NodeBase
    public final NodeHandle createNode() {
        MaxSizeNode maxSizeNode = new MaxSizeNode();
        maxSizeNode.direction = SizeDirection.Max;
        maxSizeNode.enforced = true;
        return maxSizeNode;
    }

    @Override // unnamed.NodeBase
    public final void updateNode(NodeHandle node) {
        MaxSizeNode sizeNode = (MaxSizeNode) node;
        sizeNode.direction = SizeDirection.Max;
        sizeNode.enforced = true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + (SizeDirection.Max.hashCode() * 31);
    }

    public MaxSizeModifier() {
    }
}
