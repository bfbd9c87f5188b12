package unnamed;

/** Stand-in for a text-widget library internal (renamed in the first commit): helper bound to one edit text. */
public final class EditTextHelper {
    public final android.widget.EditText text;

    public EditTextHelper(android.widget.EditText text) {
        this.text = text;
    }
}
