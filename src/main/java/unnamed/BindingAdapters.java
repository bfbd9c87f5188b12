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
}
