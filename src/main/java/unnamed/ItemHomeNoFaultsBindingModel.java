package unnamed;

import com.daltafen.piston.R;

public final class ItemHomeNoFaultsBindingModel extends ModelBase implements BindableModel {
   public HomeItem item;
   public HomePresenter clickHandler;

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
      } else if (!(o instanceof ItemHomeNoFaultsBindingModel) || !super.equals(o)) {
         return false;
      } else {
         ItemHomeNoFaultsBindingModel other = (ItemHomeNoFaultsBindingModel)o;
         if (this.item != null) {
            if (!this.item.equals(other.item)) {
               return false;
            }
         } else if (!(other.item == null)) {
            return false;
         }

         return (this.clickHandler == null) == (other.clickHandler == null);
      }
   }

   @Override
   public final int hashCode() {
      int result = (super.hashCode() * 28629151 + (this.item != null ? this.item.hashCode() : 0)) * 31;
      return result + (this.clickHandler != null ? 1 : 0);
   }

   @Override
   public final int getLayoutId() {
      return R.layout.epoxy_item_home_no_faults;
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
      sb.append("ItemHomeNoFaultsBindingModel_{item=").append(this.item)
         .append(", clickHandler=").append(this.clickHandler).append("}")
         .append(super.toString());
      return sb.toString();
   }

   @Override
   public final void validateDataVariables(DataBindingBase binding) {
      if (!binding.bindVariable(14, this.item)) {
         Errors.fail("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.bindVariable(3, this.clickHandler)) {
         Errors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public final void diffAttributes(DataBindingBase binding, fl1 previousModel) {
      if (!(previousModel instanceof ItemHomeNoFaultsBindingModel)) {
         this.validateDataVariables(binding);
      } else {
         ItemHomeNoFaultsBindingModel that = (ItemHomeNoFaultsBindingModel)previousModel;
         if (this.item != null) {
            if (!this.item.equals(that.item)) {
               binding.bindVariable(14, this.item);
            }
         } else if (!(that.item == null)) {
            binding.bindVariable(14, this.item);
         }

         if ((this.clickHandler == null) != (that.clickHandler == null)) {
            binding.bindVariable(3, this.clickHandler);
         }
      }
   }
}
