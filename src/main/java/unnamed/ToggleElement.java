/*
 * Element carrying an enabled flag and a configure expression. It creates a ToggleNode, copies
 * both values onto an existing node in updateNode, and builds a ToggleConfig on demand.
 */
package unnamed;

public final class ToggleElement extends NodeBase implements ConfigProvider {
    public final Expression configure;
    public final boolean enabled;

    public ToggleElement(Expression expression, boolean z) {
        this.enabled = z;
        this.configure = expression;
    }

    @Override
    public final ToggleConfig buildConfig() {
        ToggleConfig toggleConfig = new ToggleConfig();
        toggleConfig.enabled = this.enabled;
        // configure runs after enabled is set, so it can override it.
        this.configure.invoke(toggleConfig);
        return toggleConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ToggleElement) {
                ToggleElement toggleElement = (ToggleElement) obj;
                // configure is compared by reference, so two distinct but equal expressions make
                // the elements unequal.
                return this.enabled == toggleElement.enabled && this.configure == toggleElement.configure;
            }
            return false;
        }
        return true;
    }

    @Override
    public final NodeHandle createNode() {
        return new ToggleNode(this.enabled, false, this.configure);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares.
        return this.configure.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final void updateNode(NodeHandle nodeHandle) {
        ToggleNode toggleNode = (ToggleNode) nodeHandle;
        toggleNode.enabled = this.enabled;
        toggleNode.configure = this.configure;
    }
}
