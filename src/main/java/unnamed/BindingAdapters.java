package unnamed;

import android.view.View;

/**
 * The app's binding adapters.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Fades the view in (made visible first) or out (gone at the end). */
    public static void SwitchVisibilityAnimated(View view, boolean visible) {
        view.animate().cancel();
        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
            }
            view.animate().alpha(1f);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).withEndAction(() -> view.setVisibility(View.GONE));
        }
    }

    /** Shown when visible, else gone. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shown when the bound value is present, else gone. */
    public static void bindVisibility(View view, Object value) {
        setVisible(view, value != null && !Boolean.FALSE.equals(value));
    }

    /** Shown when the text is not empty, else gone. */
    public static void bindTextVisibility(android.widget.TextView view, CharSequence text) {
        setVisible(view, text != null && text.length() > 0);
    }

    /** Sets the text, and shows the view only when there is any. */
    public static void bindOptionalText(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
        bindTextVisibility(view, text);
    }

    /** Checks or unchecks without a call back when the state is already the same. */
    public static void setChecked(android.widget.CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** The image of a drawable resource; 0 clears it. */
    public static void setIcon(android.widget.ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }
}
