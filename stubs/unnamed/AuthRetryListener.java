package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Stand-in for the auth library's request listener (library internal, renamed in the first commit): counts outcomes. */
public class AuthRetryListener implements OnSuccessListener, OnFailureListener {
    public final AuthInternals auth;
    public final int kind;
    public int successes;
    public int failures;

    public AuthRetryListener(AuthInternals auth, int kind) {
        this.auth = auth;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        successes++;
    }

    @Override
    public void onFailure(Exception e) {
        failures++;
    }
}
