/*
 * Interface that creates a NodeData for a NodeKey and redeclares hashCode.
 */
package unnamed;

public interface Handle {
    NodeData createHandle(NodeKey nodeKey);

    @Override
    int hashCode();
}
