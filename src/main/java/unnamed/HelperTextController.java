/*
 * Manages the caption row below a TextInputLayout and switches which caption it shows. The row is
 * a horizontal LinearLayout whose weighted FrameLayout holds the error and helper views, with
 * other caption views appended after it. Caption states are ints: 0 shows no caption, 1 the error
 * view and 2 the helper view, as getCaptionView maps them. setCaptionState moves from currentState
 * to a target either through an AnimatorSet that fades and slides the two views or at once by
 * swapping visibility, and both paths then refresh the layout.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltafen.piston.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class HelperTextController {
    /**
     * The running caption transition; cancelAnimations stops it so that a new change does not
     * overlap it.
     */
    public AnimatorSet animatorSet;
    public final Context context;
    public CaptionTextView errorView;
    public FrameLayout helperFrame;
    public CaptionTextView helperView;
    public final TimeInterpolator linearInterpolator;
    public LinearLayout captionArea;
    public final TextInputLayout textInputLayout;
    public final int shortDuration;
    public final int mediumDuration;
    public final int fadeDuration;
    public final TimeInterpolator emphasizedDecelerate;
    public final TimeInterpolator emphasizedInterpolator;
    /**
     * Pixel distance above its rest position from which an appearing caption slides down when
     * another caption was showing.
     */
    public final float captionTranslationY;
    public CharSequence hintText;
    public boolean errorEnabled;
    public int errorTextAppearance;
    public ColorStateList errorTextColors;
    public CharSequence errorMessage;
    public boolean helperEnabled;
    /**
     * Count of views added through addCaptionView; the row is hidden when removals bring it to 0.
     */
    public int captionCount;
    public int helperTextAppearance;
    public ColorStateList helperTextColors;
    public CharSequence helperText;
    public int captionTextAppearance;
    public Typeface helperTypeface;
    /**
     * The caption shown now, while pendingState holds the target; any difference between them
     * makes needsAnimation true.
     */
    public int currentState;
    public int pendingState;

    public HelperTextController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // shortDuration and fadeDuration read the same theme attribute but pass 217 and 167
        // respectively.
        this.shortDuration = TextUtil.resolveDuration(this.context, R.attr.motionDurationShort4, 217);
        this.mediumDuration = TextUtil.resolveDuration(this.context, R.attr.motionDurationMedium4, 167);
        this.fadeDuration = TextUtil.resolveDuration(this.context, R.attr.motionDurationShort4, 167);
        this.emphasizedDecelerate = TextUtil.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.decelerate);
        LinearInterpolator linearInterpolator = Interpolators.linear;
        this.emphasizedInterpolator = TextUtil.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.linearInterpolator = TextUtil.resolveInterpolator(this.context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addCaptionView(CaptionTextView captionTextView, int i) {
        // The row is built on the first call. It is a horizontal LinearLayout filling the layout's
        // width and wrapping its height, and helperFrame takes all space left by other captions
        // through weight 1 and width 0.
        if (this.captionArea == null && this.helperFrame == null) {
            Context context = this.context;
            LinearLayout linearLayout = new LinearLayout(context);
            this.captionArea = linearLayout;
            linearLayout.setOrientation(0);
            this.textInputLayout.addView(this.captionArea, -1, -2);
            this.helperFrame = new FrameLayout(context);
            this.captionArea.addView(this.helperFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            if (this.textInputLayout.getEditText() != null) {
                // Padding is matched only once an edit text exists; otherwise updateCaptionPadding
                // has to be called again later.
                updateCaptionPadding();
            }
        }
        // Kinds 0 and 1 share helperFrame; any other kind is appended to the row at its wrapped
        // size.
        if (i == 0 || i == 1) {
            this.helperFrame.setVisibility(0);
            this.helperFrame.addView(captionTextView);
        } else {
            this.captionArea.addView(captionTextView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.captionArea.setVisibility(0);
        this.captionCount++;
    }

    public final void updateCaptionPadding() {
        // Start and end padding copy the edit text's, or use a fixed horizontal dimension when
        // FontScale.isLarge is true. Top padding switches the same way, and bottom padding is
        // always 0.
        if (this.captionArea != null && this.textInputLayout.getEditText() != null) {
            View editText = this.textInputLayout.getEditText();
            Context context = this.context;
            boolean zG = FontScale.isLarge(context);
            LinearLayout linearLayout = this.captionArea;
            int iPaddingStart = editText.getPaddingStart();
            if (zG) {
                iPaddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            if (zG) {
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }
            int iPaddingEnd = editText.getPaddingEnd();
            if (zG) {
                iPaddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            linearLayout.setPaddingRelative(iPaddingStart, dimensionPixelSize, iPaddingEnd, 0);
        }
    }

    public final void refreshState() {
        this.errorMessage = null;
        cancelAnimations();
        // From the error state the target becomes the helper when it is enabled with text, and
        // state 0 otherwise. From any other state the existing pendingState is reused.
        if (this.currentState == 1) {
            if (this.helperEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        setCaptionState(this.currentState, this.pendingState, needsAnimation(this.errorView, ""));
    }

    public final TextView getCaptionView(int i) {
        if (i != 1) {
            if (i == 2) {
                return this.helperView;
            }
            return null;
        }
        return this.errorView;
    }

    public final void cancelAnimations() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void removeCaptionView(CaptionTextView captionTextView, int i) {
        LinearLayout linearLayout = this.captionArea;
        // If the row was never created, nothing is removed and captionCount is unchanged.
        if (linearLayout == null) {
            return;
        }
        // Views of kind 0 or 1 come out of helperFrame when it exists, which matches where
        // addCaptionView put them.
        if ((i == 0 || i == 1) && this.helperFrame != null) {
            this.helperFrame.removeView(captionTextView);
        } else {
            linearLayout.removeView(captionTextView);
        }
        int i2 = this.captionCount - 1;
        this.captionCount = i2;
        LinearLayout linearLayout2 = this.captionArea;
        if (i2 == 0) {
            linearLayout2.setVisibility(8);
        }
    }

    public final boolean needsAnimation(CaptionTextView captionTextView, CharSequence charSequence) {
        View view = this.textInputLayout;
        // Animates only when the layout is laid out and enabled, and then only if the state
        // changes, the view is missing or its text differs. Same state and same text gives false.
        return view.isLaidOut() && view.isEnabled() && (this.pendingState != this.currentState || captionTextView == null || !TextUtils.equals(captionTextView.getText(), charSequence));
    }

    public final void setCaptionState(int i, int i2, boolean z) {
        // Equal states return at once, which also skips the layout calls at the end.
        if (i == i2) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList arrayList = new ArrayList();
            addAnimators(arrayList, this.helperEnabled, this.helperView, 2, i, i2);
            addAnimators(arrayList, this.errorEnabled, this.errorView, 1, i, i2);
            AnimatorSets.playTogether(animatorSet, arrayList);
            TextView captionView = getCaptionView(i);
            TextView captionView2 = getCaptionView(i2);
            // On this path currentState is not set here; the listener receives the target state
            // and both views.
            animatorSet.addListener(new CaptionAnimatorListener(this, i2, captionView, i, captionView2));
            animatorSet.start();
        } else if (i != i2) {
            // Without animation, the target view shows at full alpha and the old view becomes
            // INVISIBLE (4), so it keeps its space. Leaving the error state also clears the error
            // text.
            if (i2 != 0) {
                TextView captionView3 = getCaptionView(i2);
                if (captionView3 != null) {
                    captionView3.setVisibility(0);
                    captionView3.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView captionView4 = getCaptionView(i);
                if (captionView4 != null) {
                    captionView4.setVisibility(4);
                    if (i == 1) {
                        captionView4.setText((CharSequence) null);
                    }
                }
            }
            this.currentState = i2;
        }
        // Both paths end with these three calls on the layout, with the animate flag passed to w.
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.t();
        textInputLayout.w(z, false);
        textInputLayout.z();
    }

    public final void addAnimators(ArrayList list, boolean z, CaptionTextView textView, int i, int i2, int i3) {
        // A view that is missing or whose feature is off adds no animator, and neither does a view
        // that is neither the source i2 nor the target i3.
        if (textView == null || !z) {
            return;
        }
        if (i3 == i || i2 == i) {
            boolean z2 = i3 == i;
            // The target fades to 1 over mediumDuration with the emphasized interpolator, and the
            // source fades to 0 over fadeDuration linearly. For example, going from helper to
            // error fades the helper out first, then after fadeDuration fades the error in.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, z2 ? 1.0f : 0.0f);
            objectAnimatorOfFloat.setDuration(z2 ? this.mediumDuration : this.fadeDuration);
            objectAnimatorOfFloat.setInterpolator(z2 ? this.emphasizedInterpolator : this.linearInterpolator);
            if (i3 == i && i2 != 0) {
                objectAnimatorOfFloat.setStartDelay(this.fadeDuration);
            }
            list.add(objectAnimatorOfFloat);
            if (i3 != i) {
                return;
            }
            if (i2 != 0) {
                // A caption that replaces another also slides from -captionTranslationY down to 0,
                // starting once the old one has faded.
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                objectAnimatorOfFloat2.setDuration(this.shortDuration);
                objectAnimatorOfFloat2.setInterpolator(this.emphasizedDecelerate);
                objectAnimatorOfFloat2.setStartDelay(this.fadeDuration);
                list.add(objectAnimatorOfFloat2);
            }
        }
    }
}
