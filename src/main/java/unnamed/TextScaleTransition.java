/*
 * Transition that animates a TextView's horizontal scale. Both capture methods store getScaleX
 * under one key, and createAnimator builds a float animator from the start value to the end value.
 * It returns null, meaning no animation, when a snapshot is missing, when either view is not a
 * TextView, or when the two scales are equal. A snapshot without a recorded value counts as 1.0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition extends BaseTransition {
   @Override
   public final void captureStartValues(TransitionSnapshot transitionValues) {
      View v = transitionValues.view;
      // Only TextViews are recorded, so other views leave the map without this key.
      if (v instanceof TextView) {
         HashMap values = transitionValues.values;
         View textView = (TextView)v;
         values.put("android:textscale:scale", textView.getScaleX());
      }

   }

   @Override
   public final void captureEndValues(TransitionSnapshot transitionValues) {
      View v = transitionValues.view;
      if (v instanceof TextView) {
         HashMap values = transitionValues.values;
         View textView = (TextView)v;
         values.put("android:textscale:scale", textView.getScaleX());
      }

   }

   @Override
   public final Animator createAnimator(ViewGroup sceneRoot, TransitionSnapshot startValues, TransitionSnapshot endValues) {
      if (startValues == null) {
         return null;
      } else if (endValues == null) {
         return null;
      } else if (startValues.view instanceof TextView) {
         View endView = endValues.view;
         if (endView instanceof TextView) {
            TextView textView = (TextView)endView;
            HashMap startMap = startValues.values;
            HashMap endMap = endValues.values;
            float startScale;
            float endScale;
            // A missing key falls back to 1.0, so a recorded scale of 1.0 on the other side
            // produces no animation.
            if (startMap.get("android:textscale:scale") != null) {
               startScale = (Float)startMap.get("android:textscale:scale");
            } else {
               startScale = 1.0F;
            }

            if (endMap.get("android:textscale:scale") != null) {
               endScale = (Float)endMap.get("android:textscale:scale");
            } else {
               endScale = 1.0F;
            }

            // For example, a start of 1.0 and an end of 1.5 give an animator running from 1.0 to
            // 1.5.
            if (startScale != endScale) {
               ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
               // Each animation update is handed to an IndexedUpdateListener that holds the end
               // view.
               animator.addUpdateListener(new IndexedUpdateListener(textView, 3));
               return animator;
            }
         }

         return null;
      } else {
         return null;
      }
   }
}
