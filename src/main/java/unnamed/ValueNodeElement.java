/*
 * Node element holding one ny value. f creates an nf2 whose F is that value, and g writes the
 * value into an existing nf2. equals compares the held values, and hashCode hashes only weight.a.
 */
package unnamed;

public final class ValueNodeElement extends rj3 {
    public final ny weight;

    public ValueNodeElement(ny weight) {
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        ValueNodeElement other;
        if (this == obj) {
            return true;
        }
        ValueNodeElement valueNodeElement = null;
        // Any other type, null included, leaves the reference null and returns false.
        if (obj instanceof ValueNodeElement) {
            other = (ValueNodeElement) obj;
        } else {
            other = null;
        }
        if (other != null) {
            valueNodeElement = other;
        }
        if (valueNodeElement == null) {
            return false;
        }
        return this.weight.equals(valueNodeElement.weight);
    }

    @Override
    public final mj3 f() {
        nf2 node = new nf2();
        node.F = this.weight;
        return node;
    }

    @Override
    public final void g(mj3 nodeHandle) {
        // Throws ClassCastException for any node that is not an nf2.
        nf2 node = (nf2) nodeHandle;
        node.F = this.weight;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.weight.a);
    }
}
