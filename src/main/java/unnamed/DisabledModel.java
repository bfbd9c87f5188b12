/*
 * Epoxy model for the disabled row whose two chained setters hold the click handler and the item.
 * When the row is bound, setDataBindingVariables pushes them into variable slots 3 and 1, the ids
 * DisabledItemBinding accepts. equals and hashCode decide whether Epoxy sees the model as changed.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.daltafen.piston.R;

/** The row shown when the devices cannot be listed (Bluetooth off or the permission missing). */
public final class DisabledModel extends DataBindingEpoxyModel {
    public DeviceClickHandler clickHandler;
    public BluetoothDisabledItem bluetoothDisabled;

    /**
     * onMutation comes first so Epoxy can reject a change to a model that is already added to a
     * controller.
     */
    public final DisabledModel clickHandler(DeviceClickHandler clickHandler) {
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    public final DisabledModel bluetoothDisabled(BluetoothDisabledItem bluetoothDisabled) {
        onMutation();
        this.bluetoothDisabled = bluetoothDisabled;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_bluetooth_disabled;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means the layout has no such variable, and this is treated as an illegal
        // state rather than ignored.
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(1, bluetoothDisabled)) {
            throw new IllegalStateException("The attribute bluetoothDisabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DisabledModel) || !super.equals(o)) return false;
        DisabledModel that = (DisabledModel) o;
        // Only whether a handler is set is compared, so replacing one non-null handler with
        // another counts as no change; the item is compared by value.
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        if (bluetoothDisabled != null ? !bluetoothDisabled.equals(that.bluetoothDisabled) : that.bluetoothDisabled != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Handler presence adds 1 or 0, matching equals so that equal models hash alike.
        result = 31 * result + (clickHandler != null ? 1 : 0);
        result = 31 * result + (bluetoothDisabled != null ? bluetoothDisabled.hashCode() : 0);
        return result;
    }
}
