/*
 * Epoxy model that binds a FaultsHeaderItem to the faults header layout through data binding. The
 * controller adds it with debug validation. Before and after each bind, Epoxy checks that the
 * model was not changed since it was added. Binding writes item into the layout's variable 14.
 * When a previous model of the same type is given, the item is written again only if it differs
 * from the previous one.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.daltafen.piston.R;
import com.airbnb.epoxy.GeneratedModel;

public final class FaultsHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Must not be changed after the model is added to a controller, or the pre-bind and post-bind
     * validations throw.
     */
    public FaultsHeaderItem item;

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Runs after binding, so a change made inside the bind call is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Runs before binding, catching a change made between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The superclass adds the model first; addWithDebugValidation then records its state so
        // that the bind-time checks have something to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaultsHeaderBindingModel)) {
            return false;
        }
        // The superclass fields, such as the id and layout, must match before the item is
        // compared.
        if (!super.equals(obj)) {
            return false;
        }
        FaultsHeaderBindingModel that = (FaultsHeaderBindingModel) obj;
        FaultsHeaderItem item = this.item;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Only item.flag feeds the item's part of the hash, while equals compares the whole item;
        // equal models still get equal hashes as long as equal items share a flag.
        int hash = super.hashCode() * 28629151;
        FaultsHeaderItem item = this.item;
        return hash + (item != null ? Boolean.hashCode(item.flag) : 0);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_home_faults_header;
    }

    /**
     * Narrows the return type so chained calls keep this model type.
     */
    @Override
    public final FaultsHeaderBindingModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final String toString() {
        return "ItemHomeFaultsHeaderBindingModel_{item=" + this.item + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, and that
        // case is turned into an exception.
        if (binding.setVariable(14, this.item)) {
            return;
        }
        throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // With no previous model of this type to diff against, the whole binding is set.
        if (!(previousModel instanceof FaultsHeaderBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        FaultsHeaderItem item = this.item;
        FaultsHeaderItem otherItem = ((FaultsHeaderBindingModel) previousModel).item;
        // Skips rebinding when the item is unchanged (both null or equal), avoiding needless view
        // updates.
        if (item != null ? !item.equals(otherItem) : otherItem != null) {
            binding.setVariable(14, this.item);
        }
    }
}
