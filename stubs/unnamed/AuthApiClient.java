package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the auth library's API client (library internal, renamed in the first commit). No auth server is reachable here, so every request fails. */
public class AuthApiClient {
    public Task execute(AuthRequest request) {
        Exception failure = new java.io.IOException("The auth service is not available");
        if (request.failureListener != null) {
            request.failureListener.onFailure(failure);
        }
        return Tasks.forException(failure);
    }
}
