/*
 * Holds the arguments for one composable content call. When the composer invokes it with a change
 * mask, it either renders a surface or skips the group. The surface's modifier is the caller's
 * modifier combined with a state-driven modifier. The constructor only stores references, and
 * invoke reads the two mutable values from the content state on every run, so later changes to
 * those values reach the next render.
 */
package unnamed;

public final class ComposeContentLambda implements TwoArgFunction {
    public final ContentState state;
    public final UiModifier modifier;
    public final boolean enabled;
    public final LayoutSpec layoutSpec;
    public final StateHolder stateHolder;
    public final ShapeSpec shapeSpec;
    public final BorderSpec borderSpec;
    public final long color;
    public final float elevation;
    public final ContentBlock content;

    public ComposeContentLambda(
        ContentState state,
        UiModifier modifier,
        boolean enabled,
        LayoutSpec layoutSpec,
        StateHolder stateHolder,
        ShapeSpec shapeSpec,
        BorderSpec borderSpec,
        long color,
        float elevation,
        ContentBlock content
    ) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.layoutSpec = layoutSpec;
        this.stateHolder = stateHolder;
        this.shapeSpec = shapeSpec;
        this.borderSpec = borderSpec;
        this.color = color;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bit 0 of changed is passed first, and the second argument is true unless the low two
        // bits equal 2. For example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
        // When the check fails, the else branch skips to the end of the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentState state = this.state;
            MutableValue primaryValue = state.primaryValue;
            MutableValue secondaryValue = state.secondaryValue;
            // A new StateModifier is built on each call from enabled and the values read just
            // above, then combined after the caller's modifier.
            StateModifier stateModifier = new StateModifier(enabled, primaryValue, secondaryValue);
            UiModifier combined = Modifiers.combine(modifier, stateModifier);
            ContentBlock content = this.content;
            SurfaceContent.render(combined, layoutSpec, stateHolder, shapeSpec, borderSpec, color, elevation, content, composer, 384);
        } else {
            composer.skipToEnd();
        }
        // Both branches return the same shared unit result.
        return UnitResult.INSTANCE;
    }
}
