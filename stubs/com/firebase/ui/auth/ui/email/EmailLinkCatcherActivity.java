// Stand-in for FirebaseUI Auth's e-mail link sign-in activity: no sign-in service can be reached here, so it
// ends at once as if the user backed out.
package com.firebase.ui.auth.ui.email;

import android.app.Activity;
import android.os.Bundle;

public class EmailLinkCatcherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
