package unnamed;

import android.content.Intent;

/** Stand-in for the sign-in UI library's "start this intent" outcome (library internal, renamed in the first commit). */
public class IntentRequest extends Exception {
    public final Intent intent;
    public final int requestCode;

    public IntentRequest(Intent intent, int requestCode) {
        super("An intent must be started");
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
