package unnamed;

import androidx.fragment.app.DialogFragment;

/** Base of the app's dialogs: close() dismisses it. */
public abstract class BaseDialogFragment extends DialogFragment {
    public final void close() {
        dismissAllowingStateLoss();
    }
}
