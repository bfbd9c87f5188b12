/*
 * Never handles cancelling. Invoking it throws NullPointerException via throw null.
 */
package unnamed;

public final class NoOpCompletion extends CompletionNode {
    @Override
    public final boolean onCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        throw null;
    }
}
