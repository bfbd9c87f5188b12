/*
 * Epoxy model for the no-paired-devices row, inflated from its layout with no data bound.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.daltafen.piston.R;

/** The row shown when no device is paired. */
public final class NoPairedDevicesModel extends DataBindingEpoxyModel {

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_bluetooth_no_paired_devices;
    }

    /**
     * Empty because NoPairedDevicesBinding accepts no variables.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
}
