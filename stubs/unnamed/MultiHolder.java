package unnamed;

import android.content.Context;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/** Stand-in for a library internal renamed in the first commit (a holder of up to four parts: RPC call counters, or an action-mode callback wrapper). */
public final class MultiHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public MultiHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** The framework action mode standing for the given support action mode. */
    public SupportActionModeWrapper wrapMode(ActionMode mode) {
        return new SupportActionModeWrapper((Context) second, mode);
    }
}
