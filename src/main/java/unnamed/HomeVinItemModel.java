/*
 * Epoxy data-binding model for a home list row that shows one HomeVinItem and sends clicks to a
 * HomePresenter. addTo registers it with a controller, and the pre- and post-bind hooks check that
 * its state did not change after that. setDataBindingVariables puts clickHandler into binding
 * variable 3 and item into variable 14. Equality, hashing and the diffing bind all treat
 * clickHandler only as present or absent, while item is compared by equals.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.daltafen.piston.R;

public final class HomeVinItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
   public HomePresenter clickHandler;
   public HomeVinItem item;

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      // Runs after the view is bound; Epoxy's validation raises if the model differs from its
      // state when added, citing this message and the position.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
       super.addTo(controller);
       // This runs after the base class has added the model, so the bind hooks have a recorded
       // state to compare against.
       addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof HomeVinItemModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         HomeVinItemModel model = (HomeVinItemModel)other;
         // Only whether each handler is null matters here, so two models with different non-null
         // handlers still compare equal.
         if ((this.clickHandler == null) != (model.clickHandler == null)) {
            return false;
         }

         HomeVinItem currentItem = this.item;
         HomeVinItem otherItem = model.item;
         // item is compared by value, and two null items count as equal.
         if (currentItem != null ? !currentItem.equals(otherItem) : otherItem != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the base hash, 1 or 0 for handler presence, and the item hash. For example, with a
      // base hash of 0, a handler present and a null item, the result is (0 + 1) * 31 + 0 = 31.
      int result = (super.hashCode() * 28629151 + (this.clickHandler != null ? 1 : 0)) * 31;
      HomeVinItem currentItem = this.item;
      return result + (currentItem != null ? currentItem.hashCode() : 0);
   }

   @Override
   protected final int getDefaultLayout() {
      return R.layout.epoxy_item_home_vin;
   }

   @Override
   public final HomeVinItemModel id(long id) {
       super.id(id);
       return this;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
       super.unbind(holder);
   }

   @Override
   public final String toString() {
      return "ItemHomeVinBindingModel_{clickHandler=" + this.clickHandler + ", item=" + this.item + "}" + super.toString();
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout declares no variable with that id. item is set
      // only after clickHandler succeeds, and either miss is passed to CoroutineErrors.raise with
      // that attribute's name.
      if (binding.setVariable(3, this.clickHandler)) {
         if (binding.setVariable(14, this.item)) {
            return;
         }

         CoroutineErrors.raise("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
         return;
      }

      CoroutineErrors.raise("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previous) {
      // Without a previous model of this type there is nothing to diff against, so every variable
      // is set.
      if (!(previous instanceof HomeVinItemModel)) {
         setDataBindingVariables(binding);
         return;
      }

      HomeVinItemModel model = (HomeVinItemModel)previous;
      HomePresenter handler = this.clickHandler;
      // The handler is rebound only when its presence changed, which matches how equals treats it.
      if ((handler == null) != (model.clickHandler == null)) {
         binding.setVariable(3, handler);
      }

      HomeVinItem currentItem = this.item;
      HomeVinItem previousItem = model.item;
      // item is rebound only when it differs by equals from the previous model's item, which
      // avoids redundant binding work.
      if (currentItem != null ? !currentItem.equals(previousItem) : previousItem != null) {
         binding.setVariable(14, this.item);
      }
   }
}
