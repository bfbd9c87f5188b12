// Stand-in for Firebase Auth's verification callbacks (renamed internal; Firebase Auth not served), with
// the calls ObjectWrapper makes.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface VerifyCallbacks {
    void onErrorStatus(Status status);

    void onPayload(Object payload);
}
