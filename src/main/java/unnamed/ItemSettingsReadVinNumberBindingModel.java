package unnamed;

import com.daltafen.piston.R;

public final class ItemSettingsReadVinNumberBindingModel extends ModelBase implements BindableModel {
   public VinNumber readVinNumber;
   public SwitchListener clickHandler;

   @Override
   public final void onModelChangedDuringBind(int i, Object modelObj) {
      BindingHolder c = (BindingHolder)modelObj;
      this.reportError(i, "The model was changed during the bind call.");
   }

   @Override
   public final void onModelChangedBeforeBind(int i, Object modelObj) {
      BindingHolder c = (BindingHolder)modelObj;
      this.reportError(i, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public final void addTo(ModelCollector modelCollector) {
      modelCollector.addInternal(this);
      this.addDefault(modelCollector);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ItemSettingsReadVinNumberBindingModel) || !super.equals(o)) {
         return false;
      } else {
         ItemSettingsReadVinNumberBindingModel other = (ItemSettingsReadVinNumberBindingModel)o;
         if (this.readVinNumber != null) {
            if (!this.readVinNumber.equals(other.readVinNumber)) {
               return false;
            }
         } else if (!(other.readVinNumber == null)) {
            return false;
         }

         return (this.clickHandler == null) == (other.clickHandler == null);
      }
   }

   @Override
   public final int hashCode() {
      int result = (super.hashCode() * 28629151 + (this.readVinNumber != null ? Boolean.hashCode(this.readVinNumber.checked) : 0)) * 31;
      return result + (this.clickHandler != null ? 1 : 0);
   }

   @Override
   public final int getLayoutId() {
      return R.layout.epoxy_item_settings_read_vin_number;
   }

   @Override
   public final fl1 withId(long id) {
      super.withId(id);
      return this;
   }

   @Override
   public final void bind(Object c) {
      super.bindModel((BindingHolder)c);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ItemSettingsReadVinNumberBindingModel_{readVinNumber=").append(this.readVinNumber)
         .append(", clickHandler=").append(this.clickHandler).append("}")
         .append(super.toString());
      return sb.toString();
   }

   @Override
   public final void validateDataVariables(DataBindingBase binding) {
      if (!binding.bindVariable(18, this.readVinNumber)) {
         Errors.fail("The attribute readVinNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.bindVariable(3, this.clickHandler)) {
         Errors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void diffAttributes(DataBindingBase binding, fl1 previousModel) {
      if (!(previousModel instanceof ItemSettingsReadVinNumberBindingModel)) {
         this.validateDataVariables(binding);
      } else {
         ItemSettingsReadVinNumberBindingModel that = (ItemSettingsReadVinNumberBindingModel)previousModel;
         if (this.readVinNumber != null) {
            if (!this.readVinNumber.equals(that.readVinNumber)) {
               binding.bindVariable(18, this.readVinNumber);
            }
         } else if (!(that.readVinNumber == null)) {
            binding.bindVariable(18, this.readVinNumber);
         }

         if ((this.clickHandler == null) != (that.clickHandler == null)) {
            binding.bindVariable(3, this.clickHandler);
         }
      }
   }
}
