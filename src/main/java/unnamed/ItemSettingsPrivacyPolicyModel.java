package unnamed;

import com.daltafen.piston.R;

public final class ItemSettingsPrivacyPolicyModel extends DataBindingModel implements GeneratedItemModel {
   public SwitchListener clickHandler;

   @Override
   public final void onModelChangedDuringBind(int position, Object holder) {
      this.validateStateUnchanged(position, "The model was changed during the bind call.");
   }

   @Override
   public final void onModelChangedBetweenAddAndBind(int position, Object holder) {
      this.validateStateUnchanged(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void addTo(ItemController controller) {
      controller.addInternal(this);
      this.onAdded(controller);
   }

   @Override
   public final int getDefaultLayout() {
      return R.layout.epoxy_item_settings_privacy_policy;
   }

   @Override
   public final ItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbindItem(Object holder) {
      super.unbindHolder((BindingHolder)holder);
   }

   @Override
   public final boolean equals(Object that) {
      if (that == this) {
         return true;
      } else if (!(that instanceof ItemSettingsPrivacyPolicyModel)) {
         return false;
      } else if (!super.equals(that)) {
         return false;
      } else {
         ItemSettingsPrivacyPolicyModel other = (ItemSettingsPrivacyPolicyModel)that;

         if ((this.clickHandler == null) != (other.clickHandler == null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int superHash = super.hashCode();
      int handlerSet = this.clickHandler != null ? 1 : 0;
      return superHash * 28629151 + handlerSet;
   }

   @Override
   public final String toString() {
      return "ItemSettingsPrivacyPolicyBindingModel_{clickHandler=" + this.clickHandler + "}" + super.toString();
   }

   // Variable id 3 is the layout's clickHandler variable.
   @Override
   public final void validateBindingVariables(DataBindingBase binding) {
      if (binding.setVariable(3, this.clickHandler)) {
         return;
      }
      ModelErrors.throwIllegalState("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
   }

   @Override
   public final void diff(DataBindingBase binding, ItemModel previousModel) {
      if (!(previousModel instanceof ItemSettingsPrivacyPolicyModel)) {
         this.validateBindingVariables(binding);
      } else {
         SwitchListener handler = this.clickHandler;
         ItemSettingsPrivacyPolicyModel previous = (ItemSettingsPrivacyPolicyModel)previousModel;
         SwitchListener previousHandler = previous.clickHandler;
         if ((handler == null) != (previousHandler == null)) {
            binding.setVariable(3, handler);
         }

      }
   }
}
