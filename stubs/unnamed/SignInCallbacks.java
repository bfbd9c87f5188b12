// Stand-in for Firebase Auth's sign-in callbacks (renamed internal; Firebase Auth not served), with the
// calls ObjectWrapper makes.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface SignInCallbacks {
    void onError(Status status);

    void onResponse(Object tokenData);
}
