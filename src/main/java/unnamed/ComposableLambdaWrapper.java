/*
 * Adapts a stored ComposerHolder and three Providers into a four-argument composable call. The
 * call runs Composables.invokeBlock with them, or skips the group when the change flags allow it.
 */
package unnamed;

public final class ComposableLambdaWrapper implements ComposableFunction {

    public final ComposerHolder composer;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ComposableLambdaWrapper(final ComposerHolder composer, final Provider first, final Provider second, final Provider third) {
        this.composer = composer;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third, final Object fourth) {
        final ScreenState state = (ScreenState) third;
        final int changed = (Integer) fourth;

        // Only the third and fourth arguments are read. For example, changed = 128 makes the
        // second test false. invokeBlock is always passed 0 as its changed value.
        if (!state.shouldExecute(changed & 1, (changed & 129) != 128)) {
            state.skipToGroupEnd();
        } else {
            final ComposerHolder holder = this.composer;

            Composables.invokeBlock(holder.owner, holder.key, holder.scope, this.first, this.second, this.third, state, 0);
        }

        return UnitValue.INSTANCE;
    }
}
