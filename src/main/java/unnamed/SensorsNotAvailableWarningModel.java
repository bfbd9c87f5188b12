/*
 * Epoxy list model that inflates the sensors-not-available warning layout and binds one
 * data-binding variable, the click handler. The setter calls onMutation, and both bind hooks call
 * validateStateHasNotChangedSinceAdded, so changes made after the model was added to a controller
 * are reported. equals and hashCode only look at whether a handler is set, not which one.
 * Replacing one handler with another therefore does not count as a model change.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

public final class SensorsNotAvailableWarningModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
   public SensorScreenListener clickHandler;

   /**
    * Sets clickHandler; like every change of a model, only before the controller has added it.
    */
   public final SensorsNotAvailableWarningModel clickHandler(SensorScreenListener clickHandler) {
      onMutation();
      this.clickHandler = clickHandler;
      return this;
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      // addWithDebugValidation records the model's state at add time, which the pre- and post-bind
      // checks compare against.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SensorsNotAvailableWarningModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SensorsNotAvailableWarningModel that = (SensorsNotAvailableWarningModel)other;
         return (this.clickHandler == null) == (that.clickHandler == null);
      }
   }

   @Override
   public final int hashCode() {
      // Adds 1 only when a handler is set, matching equals, which compares only handler presence.
      return super.hashCode() * 28629151 + (this.clickHandler != null ? 1 : 0);
   }

   @Override
   protected final int getDefaultLayout() {
      return R.layout.epoxy_item_sensors_not_available_warning;
   }

   @Override
   public final SensorsNotAvailableWarningModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
   }

   @Override
   public final String toString() {
      return "ItemSensorsNotAvailableWarningBindingModel_{clickHandler=" + this.clickHandler + "}" + super.toString();
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding view) {
      // setVariable returns false when the layout declares no variable with id 3, and that case is
      // turned into the exception below.
      if (view.setVariable(3, this.clickHandler)) {
         return;
      }
      throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding view, EpoxyModel previous) {
      // A previous model of another type triggers a full rebind. Otherwise the handler is rebound
      // only when it changes between null and non-null. A different but still non-null handler
      // keeps the earlier binding.
      if (!(previous instanceof SensorsNotAvailableWarningModel)) {
         this.setDataBindingVariables(view);
      } else {
         SensorsNotAvailableWarningModel that = (SensorsNotAvailableWarningModel)previous;
         SensorScreenListener handler = this.clickHandler;
         if ((handler == null) != (that.clickHandler == null)) {
            view.setVariable(3, handler);
         }
      }
   }
}
