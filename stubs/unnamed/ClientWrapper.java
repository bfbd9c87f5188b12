package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for a Play services client holder (library internal, renamed in the first commit); toFuture mirrors a task into a future. */
public final class ClientWrapper {
    public final ApiClient client;

    public ClientWrapper(ApiClient client) {
        this.client = client;
    }

    public static ListenableFuture toFuture(Task task) {
        TaskFuture future = new TaskFuture();
        task.addOnCompleteListener(Runnable::run, new MultiTypeHandler(future, 0));
        return future;
    }
}
