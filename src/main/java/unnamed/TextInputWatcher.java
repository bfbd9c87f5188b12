/*
 * Watches edits to an EditText inside a TextInputLayout, calling the layout's update hooks after
 * each change and tracking the line count. The starting count is taken at construction. When the
 * text loses lines, the field's minimum height is reset to the layout's L0 value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher {

    public final TextInputLayout layout;
    public final EditText editText;
    public int lastLineCount;

    public TextInputWatcher(TextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable text) {
        TextInputLayout layout = this.layout;
        layout.w(layout.S0 ^ true, false);
        if (layout.C) {
            layout.p(text);
        }
        if (layout.K) {
            layout.x(text);
        }
        int lineCount = this.editText.getLineCount();
        int previousLineCount = this.lastLineCount;
        if (lineCount != previousLineCount) {
            // Only a drop in lines resets the minimum height. For example, going from 3 lines to 2
            // while the height differs from L0 sets it to L0, while going from 2 to 3 only records
            // the new count.
            if (lineCount < previousLineCount) {
                int minHeight = this.editText.getMinimumHeight();
                int expectedMinHeight = layout.L0;
                if (minHeight != expectedMinHeight) {
                    this.editText.setMinimumHeight(expectedMinHeight);
                }
            }
            // The count is saved on any change, so the next edit compares against the latest
            // value.
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
