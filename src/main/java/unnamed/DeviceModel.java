/*
 * Epoxy row for one paired Bluetooth device, binding the click handler and the device to variables
 * 3 and 8 of the device layout. Each setter calls onMutation before changing the model. Equality
 * and hashing look at the device's value but only at whether a handler is present, so Epoxy
 * rebinds the row when the device changes.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.daltafen.piston.R;
import com.daltafen.core.device.BluetoothDeviceData;

/** A paired device's row; a click chooses the device. */
public final class DeviceModel extends DataBindingEpoxyModel {
    public DeviceClickHandler clickHandler;
    public BluetoothDeviceData device;

    public final DeviceModel clickHandler(DeviceClickHandler clickHandler) {
        // Epoxy rejects changes to a model that has already been added to a controller.
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    public final DeviceModel device(BluetoothDeviceData device) {
        onMutation();
        this.device = device;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_bluetooth_device;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // The layout must declare both variable ids, 3 and 8; a missing one throws on bind.
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8, device)) {
            throw new IllegalStateException("The attribute device was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceModel) || !super.equals(o)) return false;
        DeviceModel that = (DeviceModel) o;
        // Handlers count as equal whenever both are set or both are null, so swapping one handler
        // instance for another does not mark the row as changed.
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        if (device != null ? !device.equals(that.device) : that.device != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The handler adds only 1 or 0, matching equals' null-only comparison, so equal models
        // hash alike.
        result = 31 * result + (clickHandler != null ? 1 : 0);
        result = 31 * result + (device != null ? device.hashCode() : 0);
        return result;
    }
}
