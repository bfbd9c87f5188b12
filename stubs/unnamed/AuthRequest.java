package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** Stand-in for an auth library API request (library internal, renamed in the first commit). */
public class AuthRequest {
    public AppHandle appHandle;
    public UserRecord user;
    public OnSuccessListener successListener;
    public OnFailureListener failureListener;

    public void setAppHandle(AppHandle appHandle) {
        this.appHandle = appHandle;
    }
}
