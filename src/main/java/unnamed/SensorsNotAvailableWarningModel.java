package unnamed;

import com.daltafen.piston.R;

public final class SensorsNotAvailableWarningModel extends DataBindingModel implements BindableModel {
   public ClickHandler clickHandler;

   @Override
   public final void afterBind(int position, Object holder) {
      // Fails if the model was mutated while it was being bound.
      validateStateUnchanged(position, "The model was changed during the bind call.");
   }

   @Override
   public final void beforeBind(int position, Object holder) {
      validateStateUnchanged(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void addTo(ModelController controller) {
      // Registers the model before validating it against the controller.
      controller.addInternal(this);
      this.addWithValidation(controller);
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
         // Only whether a click handler is present is compared. Two different non-null handlers
         // count as equal, so swapping one does not cause a rebind.
         return (this.clickHandler == null) == (that.clickHandler == null);
      }
   }

   @Override
   public final int hashCode() {
      // Uses only handler presence, matching equals.
      return super.hashCode() * 28629151 + (this.clickHandler != null ? 1 : 0);
   }

   @Override
   public final int getDefaultLayout() {
      return R.layout.epoxy_item_sensors_not_available_warning;
   }

   @Override
   public final BaseModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object holder) {
      super.releaseBinding((BindingHolder) holder);
   }

   @Override
   public final String toString() {
      return "ItemSensorsNotAvailableWarningBindingModel_{clickHandler=" + this.clickHandler + "}" + super.toString();
   }

   @Override
   public final void bindVariables(BindingView view) {
      // Variable id 3 is the binding slot for clickHandler. A false return means the layout lacks
      // that variable, which is treated as an illegal state.
      if (view.setVariable(3, this.clickHandler)) {
         return;
      }
      CoroutineErrors.illegalState("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
   }

   @Override
   public final void bindVariables(BindingView view, BaseModel previous) {
      if (!(previous instanceof SensorsNotAvailableWarningModel)) {
         this.bindVariables(view);
      } else {
         SensorsNotAvailableWarningModel that = (SensorsNotAvailableWarningModel)previous;
         ClickHandler handler = this.clickHandler;
         // Rebinds only when handler presence changed, consistent with equals. A different
         // non-null handler keeps the old binding.
         if ((handler == null) != (that.clickHandler == null)) {
            view.setVariable(3, handler);
         }
      }
   }
}
