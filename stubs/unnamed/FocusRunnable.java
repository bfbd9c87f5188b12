package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for a focus helper (library internal, renamed in the first commit): shows the soft keyboard for the focused view. */
public final class FocusRunnable implements Runnable {
    public final View view;
    public final int kind;

    public FocusRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService("input_method");
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }
}
