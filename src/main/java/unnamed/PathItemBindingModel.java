/*
 * Binds the export folder row's layout to two data-binding variables, the row data (14) and the
 * export view model (28). Setters chain and call onMutation first, and the bind hooks repeat the
 * no-change check at bind time. The row data is compared by value and the view model only by
 * presence. This holds in equality and in the incremental rebind, which sets just the variables
 * that differ from the previously bound model.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/**
 * The Epoxy model of the export folder row (layout epoxy_item_export_destination).
 */
public final class PathItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Compared with equals, so two PathItems with equal label and enabled count as the same row.
     */
    public PathItem item;
    /**
     * Counts only as set or unset in equality, hashing and rebinding.
     */
    public ExportViewModel viewModel;

    /**
     * Sets item; like every change of a model, only before the controller has added it.
     */
    public final PathItemBindingModel item(PathItem item) {
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * Sets viewModel; like every change of a model, only before the controller has added it.
     */
    public final PathItemBindingModel viewModel(ExportViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller's debug checks after adding it.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_export_destination;
    }

    @Override
    public final PathItemBindingModel id(CharSequence id) {
        // Overridden only to return this type, so id calls chain with item and viewModel.
        super.id(id);
        return this;
    }

    @Override
    public final PathItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PathItemBindingModel) || !super.equals(o)) {
            return false;
        }
        PathItemBindingModel that = (PathItemBindingModel) o;
        // Handlers count only by presence, so a new handler causes no rebind.
        return java.util.Objects.equals(this.item, that.item) && (this.viewModel == null) == (that.viewModel == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
        // Example: super hash 5, item hash 10, view model set gives (5 * 31 + 10) * 31 + 1 = 5116.
        result = 31 * result + (this.viewModel != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemExportDestinationBindingModel_{item=" + this.item + ", viewModel=" + this.viewModel + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout has no variable 14, and it is reported as an exception.
        if (!binding.setVariable(14, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(28, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type gives no base to compare with, so both variables are
        // set.
        if (!(previousModel instanceof PathItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        PathItemBindingModel that = (PathItemBindingModel) previousModel;
        // Example: the previous row has label X and is enabled, the new row has label X and is
        // disabled; the items differ, so only variable 14 is set.
        if (!(java.util.Objects.equals(this.item, that.item))) {
            binding.setVariable(14, this.item);
        }
        // A new non-null view model replacing another non-null one is not pushed; only a change to
        // or from null is.
        if (!((this.viewModel == null) == (that.viewModel == null))) {
            binding.setVariable(28, this.viewModel);
        }
    }
}
