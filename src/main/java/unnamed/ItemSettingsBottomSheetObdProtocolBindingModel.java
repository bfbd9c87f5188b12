/*
 * Epoxy model that binds clickHandler to data binding variable 3 and data to variable 6 of the
 * epoxy_item_settings_bottom_sheet_obd_protocol layout. A full bind sets both variables, and a
 * bind against a previous model of the same type sets only those that changed. equals and hashCode
 * follow the same rules: data is compared with equals, while clickHandler counts only as present
 * or absent.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** One protocol option of the protocol bottom sheet: its item and the settings view model handling the click. */
public final class ItemSettingsBottomSheetObdProtocolBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Outside the full bind it is compared only by null-ness, so swapping one non-null handler for
     * another changes neither equality, the hash nor a partial rebind.
     */
    public SwitchListener clickHandler;
    public ProtocolItem data;

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_bottom_sheet_obd_protocol;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The int argument, though named position, is passed straight to the state check as its
        // reference value.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // clickHandler is set first, so a layout missing both variables reports clickHandler; data
        // is tried only once clickHandler was accepted.
        if (dataBinding.setVariable(3, clickHandler)) {
            if (dataBinding.setVariable(6, data)) {
                return;
            }
            throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModelObj) {
        // A previous model of another type gives nothing to compare against, so both variables are
        // bound from scratch.
        if (!(previousModelObj instanceof ItemSettingsBottomSheetObdProtocolBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ItemSettingsBottomSheetObdProtocolBindingModel that = (ItemSettingsBottomSheetObdProtocolBindingModel) previousModelObj;
        // Rebinds the handler only when one model has one and the other does not.
        if ((this.clickHandler == null) != (that.clickHandler == null)) {
            dataBinding.setVariable(3, this.clickHandler);
        }
        // data is rebound when exactly one side is null or the two differ by equals.
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
            dataBinding.setVariable(6, this.data);
        }
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final ItemSettingsBottomSheetObdProtocolBindingModel id(long id) {
        // Overridden only to return this subclass, so chained calls keep its type.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemSettingsBottomSheetObdProtocolBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemSettingsBottomSheetObdProtocolBindingModel that = (ItemSettingsBottomSheetObdProtocolBindingModel) o;
        // Same rule as the partial rebind: any two non-null handlers count as equal.
        if ((this.clickHandler == null) != (that.clickHandler == null)) {
            return false;
        }
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The handler adds 1 if present and 0 if absent, which keeps the hash consistent with
        // equals. Example: a base hash of 1, a handler and null data give (28629151 + 1) * 31 =
        // 887503712.
        int result = (super.hashCode() * 28629151 + (clickHandler != null ? 1 : 0)) * 31;
        result = result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsBottomSheetObdProtocolBindingModel_{"
                + "clickHandler=" + clickHandler
                + ", data=" + data
                + "}" + super.toString();
    }
}
