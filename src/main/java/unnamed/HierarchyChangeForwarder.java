/*
 * Passes child-added and child-removed events from a CoordinatorLayout on to the layout's own
 * mOnHierarchyChangeListener, and on removal first tells the layout that its children changed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
   public final CoordinatorLayout layout;

   public HierarchyChangeForwarder(CoordinatorLayout layout) {
      this.layout = layout;
   }

   @Override
   public void onChildViewAdded(View parent, View child) {
      // The listener is read at each event, so one set or cleared later takes effect; when it is
      // null, nothing is forwarded.
      ViewGroup.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;
      if(listener != null) {
         listener.onChildViewAdded(parent, child);
      }

   }

   @Override
   public void onChildViewRemoved(View parent, View child) {
      // 2 tells the layout that a child view was removed
      this.layout.onChildViewsChanged(2);
      ViewGroup.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;
      if(listener != null) {
         listener.onChildViewRemoved(parent, child);
      }

   }
}
