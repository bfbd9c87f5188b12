/*
 * Listens for the keyboard's done action on field and ends the editing there; other actions are
 * left to the default handling.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Editor action of an edited field (kind 0): "done" ends the editing, clearing the focus and
 * hiding the keyboard.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final TextView field;
    public final int kind;

    public EditorActionHandler(TextView field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false lets the editor handle any other action itself.
            return false;
        }
        // Focus is cleared before the keyboard is hidden using the field's window token; returning
        // true marks the action as consumed.
        field.clearFocus();
        InputMethodManager keyboard = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        return true;
    }
}
