/*
 * Holds a shared cache and builds a NodeSpec for a node, falling back to the EmptyNodeSpec
 * singleton when the handle is null.
 */
package unnamed;

public abstract class StateFlows {
    public static final CachedValue CACHE = new CachedValue(new CaseFactory(20));

    public static final NodeSpec createNullableFlow(NodeKey node, Handle handle) {
        if (handle == null) {
            return EmptyNodeSpec.INSTANCE;
        }
        return new NodeSpec(node, handle);

    }
}
