/*
 * A job state that is its own list, always reports itself active and never reports itself removed.
 */
package unnamed;

public final class AlwaysActiveJob extends ListHead implements JobState {
    @Override
    public final AlwaysActiveJob getList() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
