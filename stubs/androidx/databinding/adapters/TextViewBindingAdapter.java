// Stand-in for androidx.databinding:databinding-adapters (not served): the text setter that bindings
// call for android:text. It leaves the view alone when the text is unchanged, so the cursor and
// selection of an edited field survive a rebind.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
