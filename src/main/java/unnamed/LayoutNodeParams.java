/*
 * Immutable layout parameters that create and update a LayoutParamsNode. createHandle copies all
 * eight fields into a new node. update diffs each field against an existing node, copies what
 * changed, and sorts the changes into three kinds. A title change invalidates size. A change of
 * appearance, padding, gravity, enabled state, size spec or weight invalidates drawing. A tint
 * change, or a source whose base is not equivalent, counts as a filter change. On a size or draw
 * change the node's values are copied into its LayoutCache, which is then invalidated. An attached
 * node also gets semantics, measure and draw updates to match.
 */
package unnamed;

public final class LayoutNodeParams extends NodeBase {
    public final String title;
    public final SourceStyle source;
    public final SizeSpec sizeSpec;
    public final int weight;
    public final boolean enabled;
    public final int gravity;
    public final int padding;
    public final TintColor tint;

    public LayoutNodeParams(
            String title,
            SourceStyle source,
            SizeSpec sizeSpec,
            int weight,
            boolean enabled,
            int gravity,
            int padding,
            TintColor tint
    ) {
        this.title = title;
        this.source = source;
        this.sizeSpec = sizeSpec;
        this.weight = weight;
        this.enabled = enabled;
        this.gravity = gravity;
        this.padding = padding;
        this.tint = tint;
    }

    @Override
    public final NodeHandle createHandle() {
        final LayoutParamsNode node = new LayoutParamsNode();

        node.title = title;
        node.source = source;
        node.sizeSpec = sizeSpec;
        node.weight = weight;
        node.enabled = enabled;
        node.gravity = gravity;
        node.padding = padding;
        node.tint = tint;

        return node;
    }

    // Pushes the changed parameters into the node and invalidates only what changed
    @Override
    public final void update(NodeHandle node) {
        LayoutParamsNode node2 = (LayoutParamsNode) node;
        // The tint is compared before it is overwritten, since the comparison needs the old value.
        boolean tintUnchanged = EchoChecker.matches(tint, node2.tint);
        node2.tint = tint;
        boolean filterChanged2;
        if (tintUnchanged) {
            // With the tint unchanged, a filter change needs a different source object whose base
            // is not equivalent; a new but equivalent source does not count.
            filterChanged2 = node2.source != source && !source.base.isEquivalent(node2.source.base);
        } else {
            filterChanged2 = true;
        }
        boolean shouldInvalidateSize = false;
        if (!EchoChecker.matches(node2.title, title)) {
            node2.title = title;
            // Clears the cached resolved title so it is recomputed from the new one.
            node2.resolvedTitle = null;
            shouldInvalidateSize = true;
        }
        // Appearance is compared against the old source, after which the source is stored even
        // when only its identity changed.
        boolean shouldInvalidateDraw = !node2.source.hasSameAppearance(source);
        node2.source = source;
        if (node2.padding != padding) {
            node2.padding = padding;
            shouldInvalidateDraw = true;
        }
        if (node2.gravity != gravity) {
            node2.gravity = gravity;
            shouldInvalidateDraw = true;
        }
        if (node2.enabled != enabled) {
            node2.enabled = enabled;
            shouldInvalidateDraw = true;
        }
        if (!EchoChecker.matches(node2.sizeSpec, sizeSpec)) {
            node2.sizeSpec = sizeSpec;
            shouldInvalidateDraw = true;
        }
        if (node2.weight != weight) {
            node2.weight = weight;
            shouldInvalidateDraw = true;
        }

        Object localNode = node2;
        // The cache is refreshed only on a size or draw change; a filter change alone leaves it as
        // it is.
        if (shouldInvalidateSize || shouldInvalidateDraw) {
            LayoutCache provider = ((LayoutParamsNode) localNode).getLayoutCache();
            String str = ((LayoutParamsNode) localNode).title;
            SourceStyle style = ((LayoutParamsNode) localNode).source;
            SizeSpec theme = ((LayoutParamsNode) localNode).sizeSpec;
            int weight = ((LayoutParamsNode) localNode).weight;
            boolean enabled = ((LayoutParamsNode) localNode).enabled;
            int gravity = ((LayoutParamsNode) localNode).gravity;
            int padding = ((LayoutParamsNode) localNode).padding;
            provider.title = str;
            provider.source = style;
            provider.sizeSpec = theme;
            provider.weight = weight;
            provider.enabled = enabled;
            provider.gravity = gravity;
            provider.padding = padding;
            // Shifts the old flags two bits left and sets the value 2 in the low bits. For
            // example, 1 becomes 4|2, which is 6.
            provider.stateFlags = 2L | provider.stateFlags << 2;
            provider.invalidate();
        }

        Object localNode2 = node2;
        // A detached node gets no invalidation calls; its stored fields are still updated.
        if (((LayoutParamsNode) localNode2).isAttached) {
            // && binds tighter than ||, so a title change alone triggers this, while a filter
            // change needs an existing semantics result.
            if (shouldInvalidateSize || filterChanged2 && ((LayoutParamsNode) localNode2).semanticsResult != null) {
                SemanticsUpdates.invalidate((LayoutParamsNode) localNode2);
            }
            if (shouldInvalidateSize || shouldInvalidateDraw) {
                MeasureUpdates.invalidate((LayoutParamsNode) localNode2);
                DrawUpdates.invalidate((LayoutParamsNode) localNode2);
            }
            // A filter change redraws even when nothing else changed; together with a size or draw
            // change, DrawUpdates.invalidate runs twice.
            if (filterChanged2) {
                DrawUpdates.invalidate((LayoutParamsNode) localNode2);
            }
        }
    }

    @Override
    public final int hashCode() {
        int tintHash = 0;
        int result = title.hashCode();
        // Each field is folded in with the multiplier 31; gravity is added without scaling, and a
        // null tint adds 0.
        result = HashUtils.combine(source, result * 31, 31);
        result = FormatUtils.hashInt(weight, (sizeSpec.hashCode() + result) * 31, 31);
        result = HashUtils.combineBoolean(result, 31, enabled);
        result = result + gravity;
        result = (result * 31) + padding;
        if (tint != null) {
            tintHash = tint.hashCode();
        }
        result = (result * 31) + tintHash;
        return result;
    }

    @Override
    public final boolean equals(Object otherNode) {
        Object localOtherNode = otherNode;
        boolean filterEqual;
        if (this == localOtherNode) {
            return true;
        }
        if (localOtherNode instanceof LayoutNodeParams) {
            // Compares the same eight fields that hashCode uses, so equal parameters hash alike.
            filterEqual = EchoChecker.matches(this.tint, ((LayoutNodeParams) localOtherNode).tint)
                    && EchoChecker.matches(this.title, ((LayoutNodeParams) localOtherNode).title)
                    && EchoChecker.matches(this.source, ((LayoutNodeParams) localOtherNode).source)
                    && EchoChecker.matches(this.sizeSpec, ((LayoutNodeParams) localOtherNode).sizeSpec)
                    && this.weight == ((LayoutNodeParams) localOtherNode).weight
                    && this.enabled == ((LayoutNodeParams) localOtherNode).enabled
                    && this.gravity == ((LayoutNodeParams) localOtherNode).gravity
                    && this.padding == ((LayoutNodeParams) localOtherNode).padding;
            return filterEqual;
        }
        return false;
    }
}
