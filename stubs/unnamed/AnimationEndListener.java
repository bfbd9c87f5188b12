package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Stand-in for a library internal renamed in the first commit (the action-mode bar's fade-out end: hides the bar and drops the finished fade). */
public final class AnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final TaggedDelegate owner;
    public final int kind;

    public AnimationEndListener(TaggedDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        CompatDelegate delegate = (CompatDelegate) owner.secondary;
        delegate.modeBar.setVisibility(View.GONE);
        if (delegate.modePopup != null) {
            delegate.modePopup.dismiss();
        }
        delegate.modeFade.setListener(null);
        delegate.modeFade = null;
    }
}
