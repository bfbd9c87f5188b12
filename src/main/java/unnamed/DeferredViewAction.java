/*
 * Packs one of two deferred view operations into a Runnable. The constructor used fixes the mode,
 * and run later casts target and view back to the types that constructor took.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredViewAction implements Runnable {
    // 0 applies a typeface to a TextView, anything else settles a bottom sheet.
    public final int mode;
    public final Object target;
    public final View view;
    public final int arg;

    @Override
    public final void run() {
        int mode = this.mode;
        int arg = this.arg;
        View view = this.view;
        Object object = this.target;
        switch (mode) {
            default: {
                ((BottomSheetBehavior) object).O(view, arg, false);
                return;
            }
            case 0: 
        }
        ((TextView)view).setTypeface((Typeface)object, arg);
    }

    public DeferredViewAction(TextView textView, Typeface typeface, int arg) {
        this.mode = 0;
        this.view = textView;
        this.target = typeface;
        this.arg = arg;
    }

    public DeferredViewAction(BottomSheetBehavior bottomSheetBehavior, View view, int arg) {
        this.mode = 1;
        this.target = bottomSheetBehavior;
        this.view = view;
        this.arg = arg;
    }
}
