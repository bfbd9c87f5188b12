/*
 * Resolves view lookups for a dialog-hosting fragment, preferring the parent container's views and
 * falling back to the host's Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDelegateFragment extends ViewContainer {
    public final DialogHostFragment host;
    public final ParentContainer parent;

    public DialogDelegateFragment(DialogHostFragment host, ParentContainer parent) {
        this.host = host;
        this.parent = parent;
    }

    @Override
    public final View findView(int id) {
        ParentContainer container = this.parent;
        if (container.hasView()) {
            return container.findView(id);
        }
        // Reached only when the parent has no view; returns null when the host has no dialog yet.
        Dialog dialog = this.host.dialog;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean hasView() {
        // Reports a view whenever the host is set to show a dialog, even before that dialog
        // exists.
        return this.parent.hasView() || this.host.showsDialog;
    }
}
