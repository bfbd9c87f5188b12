package unnamed;

import android.content.Context;

/**
 * Text for a view that a view model builds without a Context: a string resource with its format
 * arguments (UnitLabel) or a literal (PlainText), turned into a String by resolve.
 */
public abstract class DisplayText {
    public abstract String resolve(Context context);
}
