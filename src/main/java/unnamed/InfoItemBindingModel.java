/*
 * Adds a row that only inflates its layout: both setDataBindingVariables overloads are empty, so
 * the model has no state of its own to bind. Before and after each bind, Epoxy's validation checks
 * that the model was not changed after it was added to a controller. Equality and hash come only
 * from the base class, so the layout and id decide whether two of these rows differ.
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
 * The Epoxy model of the note that export settings are locked while reading (layout epoxy_item_export_edit_inactive_info).
 */
public final class InfoItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Fails when the model was changed after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the validation sees the model as it was added.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_export_edit_inactive_info;
    }

    @Override
    public final InfoItemBindingModel id(CharSequence id) {
        // Returns this concrete type so chained calls keep InfoItemBindingModel.
        super.id(id);
        return this;
    }

    @Override
    public final InfoItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
    }

    @Override
    public final boolean equals(Object o) {
        // With no fields of its own, equality is the class check plus super.equals.
        if (o == this) {
            return true;
        }
        if (!(o instanceof InfoItemBindingModel) || !super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ItemExportEditInactiveInfoBindingModel_{}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    }
}
