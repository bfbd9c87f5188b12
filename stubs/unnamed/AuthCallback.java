package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the auth library's call callbacks (library internal, renamed in the first commit). */
public interface AuthCallback {
    void onAuthResponse(Object response);

    void onFailureWithCredential(CredentialFailure failure);

    void onError(Status status);
}
