package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the sign-in UI library's base activity (library internal, renamed in the first commit): finishes with a result. */
public class HelperActivity extends Activity {
    public void finishWithResult(Intent data, int resultCode) {
        setResult(resultCode, data);
        finish();
    }
}
