package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in for a task failure logger (library internal, renamed in the first commit). */
public class ProfileErrorLogger implements OnFailureListener {
    public final String tag;
    public final String message;
    public final boolean rethrow;

    public ProfileErrorLogger(String tag, String message, boolean rethrow) {
        this.tag = tag;
        this.message = message;
        this.rethrow = rethrow;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w(tag, message, e);
    }
}
