/*
 * Epoxy data-binding model for one home-screen row. It carries an item and a click handler and
 * writes them into the row's layout binding under variable ids 14 and 3. Epoxy calls addTo when
 * the model joins a controller, then handlePreBind, setDataBindingVariables and handlePostBind
 * around each bind; both hooks check that the model did not change in between. equals, hashCode
 * and the diffing overload of setDataBindingVariables use the same comparison rule, so a model
 * equal to the previous one rebinds nothing.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.daltafen.piston.R;

public final class ItemHomeNoFaultsBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
   public NoFaultsItem item;
   public HomePresenter clickHandler;

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int i) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
   }

   @Override
   public final void addTo(EpoxyController controller) {
       super.addTo(controller);
       addWithDebugValidation(controller);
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

         // The handler counts toward equality only by presence, so two different non-null handlers
         // compare equal.
         return (this.clickHandler == null) == (other.clickHandler == null);
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: with a super hash of 1, a null item and a non-null handler, the result is
      // (1 * 28629151 + 0) * 31 + 1 = 887503682.
      int result = (super.hashCode() * 28629151 + (this.item != null ? this.item.hashCode() : 0)) * 31;
      return result + (this.clickHandler != null ? 1 : 0);
   }

   @Override
   protected final int getDefaultLayout() {
      return R.layout.epoxy_item_home_no_faults;
   }

   @Override
   public final ItemHomeNoFaultsBindingModel id(long id) {
       super.id(id);
       return this;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
       super.unbind(holder);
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
   protected final void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout declares no variable with that id. Because of
      // the else-if, clickHandler is only attempted after item was accepted.
      if (!binding.setVariable(14, this.item)) {
         CoroutineErrors.fail("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(3, this.clickHandler)) {
         CoroutineErrors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // With no previous model of this class there is nothing to diff against, so every variable
      // is set.
      if (!(previousModel instanceof ItemHomeNoFaultsBindingModel)) {
         setDataBindingVariables(binding);
      } else {
         ItemHomeNoFaultsBindingModel that = (ItemHomeNoFaultsBindingModel)previousModel;
         // Item is rebound only when it differs by equals from the previous one, including a
         // change to or from null.
         if (this.item != null) {
            if (!this.item.equals(that.item)) {
               binding.setVariable(14, this.item);
            }
         } else if (!(that.item == null)) {
            binding.setVariable(14, this.item);
         }

         // Handler is rebound only when its nullness changes, so a different non-null instance
         // leaves the earlier one in the binding.
         if ((this.clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, this.clickHandler);
         }
      }
   }
}
