package unnamed;

import com.daltafen.piston.R;

/**
 * Data-binding item model for the secure-connection settings row. clickHandler is compared only by
 * null-ness.
 */
public final class SecureConnectionItemModel extends BindingItemModel implements BindableModel {
   public SecureConnectionState secureConnection;
   public SwitchListener clickHandler;

   @Override
   public final void afterBind(int position, Object holder) {
      BindingHolder boundHolder = (BindingHolder)holder;
      // Fails if the model was mutated while it was being bound.
      this.validateUnchanged(position, "The model was changed during the bind call.");
   }

   @Override
   public final void beforeBind(int position, Object holder) {
      BindingHolder boundHolder = (BindingHolder)holder;
      // Fails if the model was mutated after it was added to the controller.
      this.validateUnchanged(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void addTo(ItemController controller) {
      controller.addInternal(this);
      this.onAddedTo(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof SecureConnectionItemModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SecureConnectionItemModel model = (SecureConnectionItemModel)other;
         SecureConnectionState connection = this.secureConnection;
         if (connection != null) {
            if (!connection.equals(model.secureConnection)) {
               return false;
            }
         } else if (model.secureConnection != null) {
            return false;
         }

         // Replacing one non-null handler with another does not count as a change.
         return (this.clickHandler == null) == (model.clickHandler == null);
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      result *= 28629151;
      SecureConnectionState connection = this.secureConnection;
      if (connection != null) {
         // Only enabled is hashed, while equals uses the state's full equals. Equal states must
         // therefore have equal enabled values. A null state adds 0.
         result += Boolean.hashCode(connection.enabled);
      }

      result = result * 31;
      SwitchListener handler = this.clickHandler;
      return result + (handler != null ? 1 : 0);
   }

   @Override
   public final int getLayoutRes() {
      return R.layout.epoxy_item_settings_secure_connection;
   }

   @Override
   public final ItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(Object holder) {
      super.unbindHolder((BindingHolder)holder);
   }

   @Override
   public final String toString() {
      return "ItemSettingsSecureConnectionBindingModel_{secureConnection=" + this.secureConnection + ", clickHandler="
            + this.clickHandler + "}" + super.toString();
   }

   @Override
   public final void setBindingVariables(DataBindingBase binding) {
      // Variable 19 is secureConnection and 3 is clickHandler. A false return means the layout
      // lacks that variable, and the code then raises. clickHandler is skipped if secureConnection
      // failed.
      if (binding.setVariable(19, this.secureConnection)) {
         if (binding.setVariable(3, this.clickHandler)) {
            return;
         }

         CoroutineErrors.raise("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
         return;
      }

      CoroutineErrors.raise("The attribute secureConnection was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
   }

   @Override
   public final void updateBindingVariables(DataBindingBase binding, ItemModel previous) {
      // A previous model of another type gives no basis for a diff, so every variable is bound
      // again.
      if (!(previous instanceof SecureConnectionItemModel)) {
         this.setBindingVariables(binding);
         return;
      }

      SecureConnectionItemModel model = (SecureConnectionItemModel)previous;
      SecureConnectionState connection = this.secureConnection;
      SecureConnectionState previousConnection = model.secureConnection;
      // The state is rebound only when it differs by equals, with null equal to null.
      if (connection != null ? !connection.equals(previousConnection) : previousConnection != null) {
         binding.setVariable(19, this.secureConnection);
      }

      SwitchListener handler = this.clickHandler;
      // The handler is rebound only when it flips between set and unset.
      if ((handler == null) != (model.clickHandler == null)) {
         binding.setVariable(3, handler);
      }
   }
}
