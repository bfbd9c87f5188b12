/*
 * Binds a banner layout whose only wired view is an action button. The constructor resolves the
 * views through mapBindings, and the first executeBindings installs a click listener. handleClick
 * posts OPEN_SENSOR_SELECTION to the view model's sensorsMutable stream. The view model is set by
 * setVariable and read only when a click happens, so clicks before it is set do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.daltafen.piston.R;

public final class MessageBannerBinding extends DataBindingBase implements BindingClickListener {
   public final Button actionButton;

   public final SensorClickListener clickListener;

   /**
    * Maps the guideline, message and icon ids to binding slots 2, 3 and 4, so mapBindings can find
    * these views by id instead of by tag.
    */
   public static final SparseIntArray sViewsWithIds;

   public SensorViewModel viewModel;

   /**
    * Bit 1 marks a new view model, and bit 2 the listener wiring on first bind.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.guideline, 2);
      sViewsWithIds.put(R.id.message, 3);
      sViewsWithIds.put(R.id.icon, 4);
   }

   public MessageBannerBinding(View view) {
      this(view, DataBindingBase.mapBindings(view, 5, null, sViewsWithIds));
   }

   private MessageBannerBinding(View view, Object[] bindings) {
      super(0, view, null);
      // Slot 1 is the button and slot 0 the root; the other slots are cast but not kept.
      Button button = (Button)bindings[1];
      Guideline guideline = (Guideline)bindings[2];
      ImageView icon = (ImageView)bindings[4];
      TextView message = (TextView)bindings[3];
      this.actionButton = button;
      this.mDirtyFlags = -1L;
      this.actionButton.setTag(null);
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      root.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.clickListener = new SensorClickListener(this, 1, 3);
      // Leaving only bit 2 set makes the first rebind install the click listener.
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // A view model change (bit 1) needs no view update, so only the first bind does work here.
      if ((dirtyFlags & 2L) != 0L) {
         this.actionButton.setOnClickListener(this.clickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only id 3 is accepted; the flag is set under the lock before the rebind is requested.
      if (3 == variableId) {
         this.viewModel = (SensorViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.markDirty(3);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void handleClick(int sourceId) {
      SensorViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.sensorsMutable.onNext(LiveDataEvent.OPEN_SENSOR_SELECTION);
      }

   }
}
