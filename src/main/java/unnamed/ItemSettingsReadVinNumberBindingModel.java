/*
 * Epoxy data-binding model for the read-VIN settings row. Fluent setters fill readVinNumber and
 * clickHandler, and setDataBindingVariables copies them into binding ids 18 and 3. Epoxy calls
 * addTo, then the pre-bind hook, the variable setter and the post-bind hook, and both hooks reject
 * a model changed after it was added. A layout lacking either variable raises
 * IllegalStateException, and readVinNumber is checked first.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The read-VIN switch row. */
public final class ItemSettingsReadVinNumberBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public VinItem readVinNumber;
    public SwitchListener clickHandler;

    /**
     * onMutation runs before the write so Epoxy can validate the change against a model already
     * added to a controller. The method returns this so calls can be chained.
     */
    public final ItemSettingsReadVinNumberBindingModel readVinNumber(VinItem readVinNumber) {
        onMutation();
        this.readVinNumber = readVinNumber;
        return this;
    }

    public final ItemSettingsReadVinNumberBindingModel clickHandler(SwitchListener clickHandler) {
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_read_vin_number;
    }

    @Override
    public final ItemSettingsReadVinNumberBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(18, readVinNumber)) {
            throw new IllegalStateException("The attribute readVinNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // Reached only after id 18 was accepted, since a failed check above throws.
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Any other type of previous model gets a full rebind, and the return skips the diff.
        if (!(previousModel instanceof ItemSettingsReadVinNumberBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemSettingsReadVinNumberBindingModel that = (ItemSettingsReadVinNumberBindingModel) previousModel;
        // Rebinds when exactly one side is null, or when both are non-null and not equal.
        if (readVinNumber != null ? !readVinNumber.equals(that.readVinNumber) : that.readVinNumber != null) {
            binding.setVariable(18, readVinNumber);
        }
        // Only a change in handler nullness triggers a rebind, matching how equals treats the
        // handler.
        if ((clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, clickHandler);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemSettingsReadVinNumberBindingModel) || !super.equals(o)) return false;
        ItemSettingsReadVinNumberBindingModel that = (ItemSettingsReadVinNumberBindingModel) o;
        if (readVinNumber != null ? !readVinNumber.equals(that.readVinNumber) : that.readVinNumber != null) return false;
        // The handler is compared by presence only, so models with different non-null handlers
        // still count as equal here.
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Worked example: with a super hash of 2, a readVinNumber hash of 5 and a handler set, 31
        // * 2 + 5 = 67 and then 31 * 67 + 1 = 2078.
        result = 31 * result + (readVinNumber != null ? readVinNumber.hashCode() : 0);
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsReadVinNumberBindingModel_{"
                + "readVinNumber=" + readVinNumber
                + ", clickHandler=" + clickHandler
                + "}" + super.toString();
    }
}
