/*
 * Epoxy model for one adapter row. It holds a ConnectionInfoItem, checks that the model is not
 * changed after it is added to a controller or while it is bound, and writes the item into the
 * row's data binding. When a recycled row is rebound, item is pushed again only if it differs from
 * the item of the previous model of this class.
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
 * The connection tab's adapter row (layout epoxy_item_connection_details_elm_device, variable item).
 */
public final class ConnectionInfoModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public ConnectionInfoItem item;

    /** Sets item; like every change of a model, only before the controller has added it. */
    public final ConnectionInfoModel_ item(ConnectionInfoItem item) {
        // Reports the change to Epoxy, which checks it against the rule stated above.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_connection_details_elm_device;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // 14 is the variable id this row binds item to. A false result means the layout declares
        // no such variable, so the row fails at once instead of showing nothing.
        if (!binding.setVariable(14, item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A model of another class gives nothing to compare, so every variable is set. For this
        // class a call is made only when item changed; for example, nothing is written when both
        // models hold equal items.
        if (!(previouslyBoundModel instanceof ConnectionInfoModel_)) {
            setDataBindingVariables(binding);
        } else if (!java.util.Objects.equals(item, ((ConnectionInfoModel_) previouslyBoundModel).item)) {
            binding.setVariable(14, item);
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Equality covers the base class's state plus item, and hashCode combines the same parts,
        // so two models with equal items and base state compare equal.
        return o == this || (o instanceof ConnectionInfoModel_ && super.equals(o) && java.util.Objects.equals(item, ((ConnectionInfoModel_) o).item));
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + java.util.Objects.hashCode(item);
    }
}
