package unnamed;

import android.app.Activity;

/** Stand-in for the sign-in library's web-operation activity (library internal, renamed in the first commit). */
public class HostActivity extends Activity {
}
