package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * An {@link OnSuccessListener} and {@link OnFailureListener} for Email Link Sign In flows.
 */
public final class EmailLinkSignInListener implements OnSuccessListener, OnFailureListener {

    public final ng1 handler;

    /**
     * Constructor for {@link EmailLinkSignInListener}.
     *
     * @param handler        A {@link ng1} instance that receives the sign-in result.
     */
    public EmailLinkSignInListener(
            ng1 handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Exception e) {
        handler.j(jo4.a(e));
    }

    @Override
    public void onSuccess(Object result) {
        xw7 signInResult = (xw7) result;
        xk6 user = signInResult.a;
        String email = user.b.f;
        String sessionId = user.b.c;
        Uri avatarUri = user.m();
        rh2 response =
                new y(new x06("emailLink",
                        email,
                        null,
                        sessionId,
                        avatarUri))
                        .d();
        handler.l(response, signInResult);
    }
}
