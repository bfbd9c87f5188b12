package unnamed;

import android.widget.TextView;

/** Stand-in for a library helper bound to one text view (library internal, obfuscated name kept from the first commit). */
public final class xg1 {
    public final TextView view;

    public xg1(TextView view) {
        this.view = view;
    }
}
