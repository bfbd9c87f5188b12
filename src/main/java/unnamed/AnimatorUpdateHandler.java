/*
 * Serves as one animator update listener for two jobs, picked by caseId when it is built; source
 * and mAdRequest hold the pair of objects that job works on and are cast to that job's types on
 * every frame. Case 0 drives the elevation progress of an app bar's shape drawable from the
 * animated float. Every other case asks an indicator drawable to redraw itself.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   /**
    * Chooses the branch in onAnimationUpdate: 0 selects the app bar job, and any other value
    * selects the indicator job.
    */
   public final int caseId;
   public final Object source;
   public final Object mAdRequest;

   public AnimatorUpdateHandler(final int caseId, final Object source, final Object mAdRequest) {
      this.caseId = caseId;
      this.source = source;
      this.mAdRequest = mAdRequest;
   }

   @Override
   public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
      int caseId = this.caseId;
      final Object mAdRequest = this.mAdRequest;
      final Object source = this.source;
      switch (caseId) {
         default:
            final IndicatorDrawable indicator = (IndicatorDrawable) source;
            final IndicatorSpec spec = (IndicatorSpec) mAdRequest;
            // Requests a redraw only when the spec reports active, its mode is nonzero and the
            // drawable is visible, so hidden or idle indicators skip the work.
            if (spec.isActive(true) && spec.mode != 0 && indicator.isVisible()) {
               indicator.invalidateSelf();
            }
            break;
         case 0:
            final AppBarLayout appBarLayout = (AppBarLayout) source;
            final ElevatedShapeDrawable shapeDrawable = (ElevatedShapeDrawable) mAdRequest;
            caseId = AppBarLayout.R;
            // In case 0 the animator must produce Float values; any other value type fails this
            // cast with ClassCastException.
            final float floatValue = (float) (Float) valueAnimator.getAnimatedValue();
            shapeDrawable.setProgress(floatValue);
            // The same progress also goes to the app bar's foreground drawable N, but only when it
            // is an ElevatedShapeDrawable, so other foregrounds are left untouched.
            final Drawable foreground = appBarLayout.N;
            if (foreground instanceof ElevatedShapeDrawable) {
               ((ElevatedShapeDrawable) foreground).setProgress(floatValue);
            }

            final Iterator iterator = appBarLayout.H.iterator();
            if (iterator.hasNext()) {
               throw HashMixer.castFailure(iterator);
            }

            final Iterator iterator2 = appBarLayout.I.iterator();
            if (iterator2.hasNext()) {
               throw HashMixer.castFailure(iterator2);
            }
            break;
      }

   }
}
