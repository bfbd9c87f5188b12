/*
 * Lets NodeData implementers inherit NodeValue.EMPTY as their empty value unless they override it.
 */
package unnamed;

public interface ProvidesEmptyValue extends NodeData {
    default NodeValue getEmptyValue() {
        return NodeValue.EMPTY;
    }
}
