/*
 * Epoxy model for the one-column-per-sensor export layout row. It carries an ExportViewModel click
 * handler and a SensorPerColumnItem into the layout's data binding variables 3 and 14. Setters
 * call onMutation first, so Epoxy can catch a change made after the model was added, and the
 * pre-bind and post-bind checks report such changes. equals and hashCode compare the item by value
 * but the handler only by whether it is present, and the diffing overload of
 * setDataBindingVariables follows the same rule.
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
 * The Epoxy model of the one-column-per-sensor layout row (layout epoxy_item_export_format_per_column).
 */
public final class SensorPerColumnBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public ExportViewModel clickHandler;
    public SensorPerColumnItem item;

    /**
     * Sets clickHandler; like every change of a model, only before the controller has added it.
     */
    public final SensorPerColumnBindingModel clickHandler(ExportViewModel clickHandler) {
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    /**
     * Sets item; like every change of a model, only before the controller has added it.
     */
    public final SensorPerColumnBindingModel item(SensorPerColumnItem item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Passes the position so that a failure names the row whose model was changed.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Recording the model with debug validation after adding it gives the later
        // validateStateHasNotChangedSinceAdded calls a state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_export_format_per_column;
    }

    @Override
    public final SensorPerColumnBindingModel id(CharSequence id) {
        // Returns this model's own type so that chained setter calls keep working after id().
        super.id(id);
        return this;
    }

    @Override
    public final SensorPerColumnBindingModel id(long id) {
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
        // super.equals compares the base model's own state before the two fields below are
        // checked.
        if (!(o instanceof SensorPerColumnBindingModel) || !super.equals(o)) {
            return false;
        }
        SensorPerColumnBindingModel that = (SensorPerColumnBindingModel) o;
        // Handlers count only by presence, so a new handler causes no rebind.
        return (this.clickHandler == null) == (that.clickHandler == null) && java.util.Objects.equals(this.item, that.item);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Handler presence counts as 1 or 0, matching equals; two models that differ only in which
        // non-null handler they hold hash alike.
        result = 31 * result + (this.clickHandler != null ? 1 : 0);
        result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemExportFormatPerColumnBindingModel_{clickHandler=" + this.clickHandler + ", item=" + this.item + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no such variable, so a layout mismatch
        // fails at the first bind instead of showing nothing.
        if (!binding.setVariable(3, this.clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(14, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so every variable is set.
        if (!(previousModel instanceof SensorPerColumnBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SensorPerColumnBindingModel that = (SensorPerColumnBindingModel) previousModel;
        // Example: the previous handler was null and this one is set, so presence differs and
        // variable 3 is set; when both are non-null, the step is skipped.
        if (!((this.clickHandler == null) == (that.clickHandler == null))) {
            binding.setVariable(3, this.clickHandler);
        }
        // The item is rebound only when it is not equal to the previous one, so an unchanged item
        // leaves variable 14 alone.
        if (!(java.util.Objects.equals(this.item, that.item))) {
            binding.setVariable(14, this.item);
        }
    }
}
