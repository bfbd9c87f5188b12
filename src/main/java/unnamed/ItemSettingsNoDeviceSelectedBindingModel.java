/*
 * Epoxy data-binding model that binds a single EmptyDeviceItem, message, into the
 * epoxy_item_settings_no_device_selected layout. The setter calls onMutation before it writes the
 * field, and handlePreBind and handlePostBind check that the state has not changed since the model
 * was added. Binding sets variable 16 either outright or, when a previous model of this type is
 * given, only if message differs from that model's message. equals, hashCode and toString extend
 * the superclass versions with message.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The row shown while no connection type is chosen. */
public final class ItemSettingsNoDeviceSelectedBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public EmptyDeviceItem message;

    public final ItemSettingsNoDeviceSelectedBindingModel message(EmptyDeviceItem message) {
        // onMutation runs before the new value is stored, so Epoxy's state-change check is
        // triggered by every setter call, even one that sets an equal value.
        onMutation();
        this.message = message;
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
        // Called after super.addTo so the debug validation applies to the model once it is
        // registered.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_no_device_selected;
    }

    @Override
    public final ItemSettingsNoDeviceSelectedBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // Id 16 is the binding id used for message. A false return means the layout declares no
        // such variable, and this is thrown as an IllegalStateException at bind time.
        if (!binding.setVariable(16, message)) {
            throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff, so the full bind runs.
        if (!(previousModel instanceof ItemSettingsNoDeviceSelectedBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemSettingsNoDeviceSelectedBindingModel that = (ItemSettingsNoDeviceSelectedBindingModel) previousModel;
        // Null-safe comparison: both null counts as unchanged, while a null previous message and a
        // non-null new one causes a rebind.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            binding.setVariable(16, message);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemSettingsNoDeviceSelectedBindingModel) || !super.equals(o)) return false;
        ItemSettingsNoDeviceSelectedBindingModel that = (ItemSettingsNoDeviceSelectedBindingModel) o;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // For example, a super hash of 7 and a message hash of 5 give 31 × 7 + 5 = 222; a null
        // message adds 0.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsNoDeviceSelectedBindingModel_{"
                + "message=" + message
                + "}" + super.toString();
    }
}
