/*
 * Composable body that lays out a surface padded by both the incoming padding and the system-bar
 * insets, then renders the captured parts inside it. The eight constructor arguments are not read
 * by invoke itself; they are only passed through to the nested ComposableContentBody that becomes
 * the surface's content.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ComposableContentFactory implements TriFunction {
    public final NavigationState navigator;
    public final NoArgFunction header;
    public final NoArgFunction content;
    public final NoArgFunction footer;
    public final UnaryFunction enter;
    public final UnaryFunction exit;
    public final ThemeSpec theme;
    public final NoArgFunction overlay;

    public ComposableContentFactory(NavigationState navigator, NoArgFunction header, NoArgFunction content, NoArgFunction footer, UnaryFunction enter, UnaryFunction exit, ThemeSpec theme, NoArgFunction overlay) {
        this.navigator = navigator;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.enter = enter;
        this.exit = exit;
        this.theme = theme;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object flags) {
        ContentPadding padding = (ContentPadding) modifier;
        ComposeScope scope = (ComposeScope) composer;
        int changedFlags = (Integer) flags;
        // When the caller's flags carry neither bit 2 nor bit 4, the padding's change state is
        // computed here: 4 if the scope reports the padding changed, otherwise 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= scope.changed(padding) ? 4 : 2;
        }
        // The body runs only when shouldRun agrees, and otherwise the group is skipped with
        // skipToGroupEnd. The second argument is false only when bits 0x13 of the flags equal
        // exactly 18.
        if (scope.shouldRun(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            Direction direction = (Direction) scope.consume(CompositionLocals.layoutDirection);
            WeakHashMap viewCache = InsetsHolder.viewCache;
            InsetPadding insets = InsetConversions.asPaddingValues(InsetsAccess.current(scope).systemBars, scope);
            float top = padding.top();
            float insetStart = PaddingMath.start(insets, direction);
            // Start and end each add the direction-aware padding and inset. For example, padding
            // start 8 plus inset start 24 gives 32. Top comes from the padding alone, and bottom
            // is fixed at 0.
            float start = PaddingMath.start(padding, direction) + insetStart;
            float insetEnd = PaddingMath.end(insets, direction);
            float end = PaddingMath.end(padding, direction) + insetEnd;
            PaddingSpec spec = new PaddingSpec(start, top, end, 0.0F);
            SurfaceLayout.render(PaddingMath.padding(EmptyModifier.INSTANCE, spec), null, 0L, 0L, 0.0F,
                    LambdaFactory.composableLambda(-1396443223, new ComposableContentBody(navigator, header, this.content, this.footer, enter, this.exit, theme, overlay), scope), scope, 12582912, 126);
        } else {
            scope.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
