/*
 * Runs its callback when runAction fires, and the callback must be assigned before then.
 */
package unnamed;

public final class RunnableAction extends NodeHandle {
    public SimpleCallback callback;

    @Override
    public final void runAction() {
        this.callback.invoke();
    }
}
