package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/**
 * The Epoxy model of the live-data list's empty state (layout epoxy_item_live_data_empty_state,
 * variable viewModel).
 */
public final class EmptyStateModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
   public SensorViewModel viewModel;

   /**
    * Sets viewModel; like every change of a model, only before the controller has added it.
    */
   public final EmptyStateModel viewModel(SensorViewModel viewModel) {
      onMutation();
      this.viewModel = viewModel;
      return this;
   }

   @Override
   public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      // Fails if the model was mutated while it was being bound.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public final void addTo(EpoxyController controller) {
      // Registers the model before validating it against the controller.
      super.addTo(controller);
      this.addWithDebugValidation(controller);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof EmptyStateModel)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         EmptyStateModel that = (EmptyStateModel)other;
         // Only whether a view model is present is compared. Two different non-null handlers
         // count as equal, so swapping it does not cause a rebind.
         return (this.viewModel == null) == (that.viewModel == null);
      }
   }

   @Override
   public final int hashCode() {
      // Uses only handler presence, matching equals.
      return super.hashCode() * 28629151 + (this.viewModel != null ? 1 : 0);
   }

   @Override
   protected final int getDefaultLayout() {
      return R.layout.epoxy_item_live_data_empty_state;
   }

   @Override
   public final EmptyStateModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
   }

   @Override
   public final String toString() {
      return "EpoxyItemLiveDataEmptyStateBindingModel_{viewModel=" + this.viewModel + "}" + super.toString();
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding view) {
      // Variable id 3 is the layout's slot for the view model (MessageBannerBinding). A false return means the layout lacks
      // that variable, which is treated as an illegal state.
      if (view.setVariable(3, this.viewModel)) {
         return;
      }
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding view, EpoxyModel previous) {
      if (!(previous instanceof EmptyStateModel)) {
         this.setDataBindingVariables(view);
      } else {
         EmptyStateModel that = (EmptyStateModel)previous;
         SensorViewModel handler = this.viewModel;
         // Rebinds only when handler presence changed, consistent with equals. A different
         // non-null handler keeps the old binding.
         if ((handler == null) != (that.viewModel == null)) {
            view.setVariable(3, handler);
         }
      }
   }
}
