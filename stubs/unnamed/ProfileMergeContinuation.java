package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the sign-in UI library's profile merge step (library internal, renamed in the first commit): continues with the sign-in result whatever the update gave. */
public class ProfileMergeContinuation implements Continuation {
    public final AuthSnapshot snapshot;
    public final int kind;

    public ProfileMergeContinuation(AuthSnapshot snapshot, int kind) {
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(snapshot);
    }
}
