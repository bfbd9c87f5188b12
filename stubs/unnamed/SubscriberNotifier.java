package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for the remote-config rollouts notifier (library internal, renamed in the first commit): hands the fetched config to a subscriber. */
public final class SubscriberNotifier implements OnSuccessListener {
    public final RolloutsSubscriptions state;
    public final Task task;
    public final RolloutsListener listener;
    public final int kind;

    public SubscriberNotifier(RolloutsSubscriptions state, Task task, RolloutsListener listener, int kind) {
        this.state = state;
        this.task = task;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object activeConfig) {
        if (activeConfig != null && state.subscribers.contains(listener)) {
            listener.onRolloutsStateChanged(activeConfig);
        }
    }
}
