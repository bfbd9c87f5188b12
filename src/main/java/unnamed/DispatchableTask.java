/*
 * Base for tasks that a TaskDispatcher runs, and removeFromDispatcher detaches one. A task not yet
 * dispatched is first reported to the dispatcher as removed. If the task is the dispatcher's
 * active task at index -1, the dispatch state is reset: the pending or found node completes, or
 * the fallback callback runs when there is none, and the status returns to INITIAL. Without a
 * dispatcher the call fails.
 */
package unnamed;

public abstract class DispatchableTask {
    public TaskDispatcher dispatcher;
    public boolean dispatched;

    /**
     * Empty by default; subclasses may override it to react to dispatch changes.
     */
    public void onDispatchStateChanged(boolean isDispatched) {
    }

    public final void removeFromDispatcher() {
        TaskDispatcher dispatcher = this.dispatcher;
        if (dispatcher != null) {
            if (!this.dispatched) {
                dispatcher.notifyRemoved(this, null);
            }

            DispatchState state;
            state = (DispatchState) dispatcher.state;
            CallbackHolder callbacks = (CallbackHolder) dispatcher.callbacks;
            // Only tear down when this task is the active one at the top-level index
            if (this.equals(state.activeTask) && -1 == state.activeIndex) {
                DispatchNode node = state.pendingNode;
                if (node == null) {
                    node = state.findNode(-1);
                }

                // The state is cleared before the node completes or the fallback runs, so those
                // calls see no active task.
                state.pendingNode = null;
                state.activeIndex = 0;
                state.activeTask = null;
                if (node == null) {
                    ((FallbackCallback) callbacks.target).onFallback.run();
                } else {
                    node.complete();
                }

                StatusHolder status = state.status;
                DispatchStatus initial = DispatchStatus.INITIAL;
                status.update(null, initial);
            }

            // Reset whether or not the task was the active one.
            this.dispatched = false;
        } else {
            ErrorUtils.fail("This input is not added to any dispatcher.");
        }
    }
}
