/*
 * Defines an Epoxy data-binding model for one settings row, holding a WifiItem and a
 * SwitchListener that are pushed into the row's layout variables when Epoxy binds it. Setters call
 * onMutation before changing a field, and the pre-bind and post-bind hooks check that the model
 * was not changed after it was added to a controller. Rebinding against a previous model of this
 * type updates only the variables that differ, using the same rules as equals.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The Wi-Fi adapter's host and port row. */
public final class SettingsWifiDeviceModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public WifiItem settings;
    /**
     * Only whether clickHandler is null counts in equals, hashCode and rebinding; replacing one
     * non-null handler with another leaves the model equal and the bound handler unchanged.
     */
    public SwitchListener clickHandler;

    public final SettingsWifiDeviceModel settings(WifiItem settings) {
        // onMutation lets Epoxy detect a change made after the model was added to a controller.
        onMutation();
        this.settings = settings;
        return this;
    }

    public final SettingsWifiDeviceModel clickHandler(SwitchListener clickHandler) {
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
        return R.layout.epoxy_item_settings_wifi_device;
    }

    @Override
    public final SettingsWifiDeviceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // Layout variable 20 receives settings and variable 3 receives clickHandler; setVariable
        // returns false when the layout lacks the variable, and that is reported as an
        // IllegalStateException.
        if (!binding.setVariable(20, settings)) {
            throw new IllegalStateException("The attribute settings was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, gets a full bind of both variables.
        if (!(previousModel instanceof SettingsWifiDeviceModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SettingsWifiDeviceModel that = (SettingsWifiDeviceModel) previousModel;
        if (settings != null ? !settings.equals(that.settings) : that.settings != null) {
            binding.setVariable(20, settings);
        }
        if ((clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, clickHandler);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsWifiDeviceModel) || !super.equals(o)) return false;
        SettingsWifiDeviceModel that = (SettingsWifiDeviceModel) o;
        if (settings != null ? !settings.equals(that.settings) : that.settings != null) return false;
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (settings != null ? settings.hashCode() : 0);
        // Adds 1 or 0 depending on whether clickHandler is null, matching equals; for example,
        // null settings and a set handler give 31 * (31 * super.hashCode()) + 1.
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsWifiDeviceBindingModel_{"
                + "settings=" + settings
                + ", clickHandler=" + clickHandler
                + "}" + super.toString();
    }
}
