/*
 * Holds the accept button, dismiss button and message view of the terms sheet, plus the view model
 * they bind to, which the concrete subclass stores when setViewModel is called.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * The binding type of layout/bottom_sheet_terms_and_conditions; TncDialogBinding is its generated
 * implementation.
 */
public abstract class TncDialogBindingBase extends DataBindingBase {
    public final Button acceptButton;
    public final Button dismissButton;
    public final TextView message;
    public TncViewModel viewModel;

    public TncDialogBindingBase(Object bindingComponent, View root, Button acceptButton, Button dismissButton, TextView message) {
        super(0, root, bindingComponent);
        this.acceptButton = acceptButton;
        this.dismissButton = dismissButton;
        this.message = message;
    }

    /**
     * TncDialogFragment calls this once, right after inflating and before it returns the root
     * view.
     */
    public abstract void setViewModel(TncViewModel viewModel);
}
