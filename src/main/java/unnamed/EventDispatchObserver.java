/*
 * Reacts to lifecycle events in one observer class: the kind given at construction decides how the
 * target is cast and what it does. Kind 0 passes the event to an expression. Kind 1 marks a
 * navigation transition complete when a fragment is destroyed. Kind 2 pushes the host's target
 * state to each back stack entry. Kind 3 keeps a started flag. Any other kind releases a resource
 * on destroy.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class EventDispatchObserver implements LifecycleListener {
    /**
     * Also decides the cast applied to target, so target must match the type its kind expects.
     */
    public final int kind;
    public final Object target;

    public EventDispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Expression) target).invoke(event);
                return;
            case 1:
                NavigatorBase navigator = (FragmentPageNavigator) target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    PageFragment fragment = (PageFragment) source;
                    Object first = null;
                    // keeps the last back stack entry whose id matches the fragment's tag
                    for (Object candidate : (Iterable) navigator.getState().transitions.flow.getValue()) {
                        if (EchoChecker.areEqual(((NavEntry) candidate).id, fragment.tag)) {
                            first = candidate;
                        }
                    }
                    NavEntry completed = (NavEntry) first;
                    // When no entry's id matches the fragment tag, nothing is marked.
                    if (completed != null) {
                        if (FragmentPageNavigator.isLoggingEnabled()) {
                            Log.v("FragmentNavigator", "Marking transition complete for entry " + completed + " due to fragment " + source + " lifecycle reaching DESTROYED");
                        }
                        navigator.getState().markTransitionComplete(completed);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                NavHostState hostState = (NavHostState) target;
                // The host state is recorded even when no graph is set, so it is already current
                // once a graph arrives.
                hostState.hostLifecycleState = event.targetState();
                if (hostState.graph != null) {
                    for (NavEntry entry : (ArrayList<NavEntry>) ListUtils.copyOf(hostState.backStack)) {
                        entry.getClass();
                        EntryLifecycle lifecycle = entry.lifecycle;
                        lifecycle.getClass();
                        // Both the entry's registry and the lifecycle itself get the new state
                        // before refresh applies it.
                        lifecycle.registry.hostLifecycleState = event.targetState();
                        lifecycle.hostLifecycleState = event.targetState();
                        lifecycle.refresh();
                    }
                    return;
                }
                return;
            case 3:
                VisibilityTracker tracker = (VisibilityTracker) target;
                // Only START and STOP change the flag; every other event leaves it as it is.
                if (event == LifecycleEvent.ON_START) {
                    tracker.isStarted = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    tracker.isStarted = false;
                    return;
                } else {
                    return;
                }
            // Used for kind 4 and above and for negative kinds; only ON_DESTROY triggers release.
            default:
                ReleasableResource resource = (ReleasableResource) target;
                if (event == LifecycleEvent.ON_DESTROY) {
                    resource.release();
                    return;
                }
                return;
        }
    }
}
