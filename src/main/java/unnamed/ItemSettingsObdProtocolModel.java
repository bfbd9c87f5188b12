/*
 * Epoxy data-binding model with two bound values: a ProtocolItem in layout variable 17 and a click
 * listener in variable 3. The chained setters call onMutation before changing a field, and the
 * bind hooks check that nothing changed after the model was added. A full bind throws
 * IllegalStateException if the layout lacks either variable. A rebind against a previous model of
 * this type sets only the values that changed. For the listener, only null versus non-null counts,
 * in diffing, equals and hashCode alike.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The OBD protocol row; a click opens the protocol sheet. */
public final class ItemSettingsObdProtocolModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Nullable; compared with equals.
     */
    public ProtocolItem obdProtocol;
    /**
     * Compared only by presence, so replacing one non-null listener with another counts as no
     * change and is not rebound.
     */
    public SwitchListener clickHandler;

    public final ItemSettingsObdProtocolModel obdProtocol(ProtocolItem obdProtocol) {
        // Runs before the field is replaced, so Epoxy can check that the model may still be
        // changed.
        onMutation();
        this.obdProtocol = obdProtocol;
        return this;
    }

    public final ItemSettingsObdProtocolModel clickHandler(SwitchListener clickHandler) {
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
        return R.layout.epoxy_item_settings_obd_protocol;
    }

    @Override
    public final ItemSettingsObdProtocolModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // Both variables are set on every full bind; a missing one stops binding with an exception
        // that names the attribute.
        if (!binding.setVariable(17, obdProtocol)) {
            throw new IllegalStateException("The attribute obdProtocol was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ItemSettingsObdProtocolModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ItemSettingsObdProtocolModel that = (ItemSettingsObdProtocolModel) previousModel;
        // Null-safe check: rebinds when exactly one side is null or when the two items are
        // unequal.
        if (obdProtocol != null ? !obdProtocol.equals(that.obdProtocol) : that.obdProtocol != null) {
            binding.setVariable(17, obdProtocol);
        }
        // Rebinds the listener only when it appears or disappears; e.g. going from one non-null
        // listener to a different one sets nothing.
        if ((clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, clickHandler);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemSettingsObdProtocolModel) || !super.equals(o)) return false;
        ItemSettingsObdProtocolModel that = (ItemSettingsObdProtocolModel) o;
        if (obdProtocol != null ? !obdProtocol.equals(that.obdProtocol) : that.obdProtocol != null) return false;
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (obdProtocol != null ? obdProtocol.hashCode() : 0);
        // Adds 1 when a listener is present and 0 when absent, matching how equals treats it.
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints this model's fields first, then the base model's string.
        return "ItemSettingsObdProtocolBindingModel_{"
                + "obdProtocol=" + obdProtocol
                + ", clickHandler=" + clickHandler
                + "}" + super.toString();
    }
}
