package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Stand-in for a library internal renamed in the first commit (the emoji library's edit-text watcher; it processes nothing without an emoji font). */
public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
    @Override public void afterTextChanged(Editable s) { }
}
