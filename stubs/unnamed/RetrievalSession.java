package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for the sign-in library's SMS retrieval session (library internal, renamed in the first commit): the code received, the request waiting for it, and where the code goes. */
public class RetrievalSession {
    public String code;
    public String pendingRequest;
    public final TaskCompletionSource<String> result = new TaskCompletionSource<>();
}
