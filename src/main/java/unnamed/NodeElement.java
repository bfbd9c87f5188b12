/*
 * Modifier element that carries a PaddingSpec. create builds a PaddingModifier holding that spec,
 * update writes the spec into an existing node, and equality and the hash code follow the spec
 * alone.
 */
package unnamed;

final class NodeElement extends NodeBase {
    public final PaddingSpec value;

    public NodeElement(PaddingSpec value) {
        this.value = value;
    }

    @Override
    public final NodeHandle create() {
        PaddingSpec value = this.value;
        PaddingModifier node = new PaddingModifier();
        node.spec = value;
        return node;
    }

    @Override
    public final void update(NodeHandle node) {
        ((PaddingModifier) node).spec = this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        NodeElement element;
        if (object instanceof NodeElement) {
            element = (NodeElement) object;
        } else {
            element = null;
        }

        if (element == null) {
            return false;
        }

        return EchoChecker.areEqual(this.value, element.value);
    }
}
