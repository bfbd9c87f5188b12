/*
 * Bridges a Play services sign-in task to the bb0 callback. A failure is logged and forwarded as
 * jo4.a of the exception. A success unwraps the result's PendingIntent and forwards it inside an
 * m54.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class EmailCheckCallbacks implements OnSuccessListener, OnFailureListener {
    public final bb0 handler;

    public EmailCheckCallbacks(bb0 handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Exception exception) {
        xx3 callback = handler;
        Log.e("CheckEmailHandler", "beginSignIn failed", exception);
        jo4 result = jo4.a(exception);
        callback.j(result);
    }

    @Override
    public void onSuccess(Object value) {
        // The success value is cast without a check, so anything other than hy throws
        // ClassCastException here.
        hy beginSignInResult = (hy) value;
        xx3 callback = handler;
        PendingIntent intent = beginSignInResult.a;
        callback.j(jo4.a(new m54(intent)));
    }
}
