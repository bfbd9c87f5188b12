/*
 * Epoxy data-binding model that binds a SecureItem to variable 19 and a SwitchListener to variable
 * 3. The fluent setters call onMutation before writing, so Epoxy can reject changes to a model
 * that is already added, and the bind hooks check that its state is unchanged. The diffing bind,
 * equals and hashCode agree with each other: secureConnection is compared by value, while
 * clickHandler counts only as null or non-null.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The secure Bluetooth connection switch row. */
public final class SecureConnectionItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public SecureItem secureConnection;
    public SwitchListener clickHandler;

    public final SecureConnectionItemModel secureConnection(SecureItem secureConnection) {
        // onMutation must come before the write so that a forbidden change is caught before the
        // field is altered.
        onMutation();
        this.secureConnection = secureConnection;
        return this;
    }

    public final SecureConnectionItemModel clickHandler(SwitchListener clickHandler) {
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Raises through Epoxy's validation if binding itself changed the model's state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The debug add runs after the base registration, so the recorded state exists before any
        // bind-time check.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_secure_connection;
    }

    @Override
    public final SecureConnectionItemModel id(long id) {
        // Returns this class's type so calls can keep chaining its own setters.
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout lacks that variable, and this becomes an
        // IllegalStateException naming the attribute. secureConnection is checked before
        // clickHandler.
        if (!binding.setVariable(19, secureConnection)) {
            throw new IllegalStateException("The attribute secureConnection was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so both variables are bound in full.
        if (!(previousModel instanceof SecureConnectionItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SecureConnectionItemModel that = (SecureConnectionItemModel) previousModel;
        // Rebinds only when the item differs by equals; two nulls count as unchanged.
        if (secureConnection != null ? !secureConnection.equals(that.secureConnection) : that.secureConnection != null) {
            binding.setVariable(19, secureConnection);
        }
        // A swap between two non-null listeners is not rebound, because only null-ness is
        // compared.
        if ((clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, clickHandler);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // The base-class comparison must also pass, so differing base state such as the id makes
        // the models unequal.
        if (!(o instanceof SecureConnectionItemModel) || !super.equals(o)) return false;
        SecureConnectionItemModel that = (SecureConnectionItemModel) o;
        if (secureConnection != null ? !secureConnection.equals(that.secureConnection) : that.secureConnection != null) return false;
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (secureConnection != null ? secureConnection.hashCode() : 0);
        // For example, with a base hash of 1, a null secureConnection and a listener present, the
        // steps give 31 * 1 + 0 = 31 and then 31 * 31 + 1 = 962.
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsSecureConnectionBindingModel_{"
                + "secureConnection=" + secureConnection
                + ", clickHandler=" + clickHandler
                + "}" + super.toString();
    }
}
