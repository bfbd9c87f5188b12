/*
 * Epoxy data-binding model for one fault row, laid out with epoxy_item_home_fault, that binds a
 * HomeFaultItem into the layout's variable 14. Before and after each bind, Epoxy checks that the
 * model has not changed since it was added to the controller. On a rebind, the previous model's
 * item is compared, so the variable is set only when the item differs. Equality and hashing
 * combine the base model's values with the item.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.daltafen.piston.R;

public final class ItemHomeFaultModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * May be null; equals, hashCode and both bind paths handle null.
     */
    public HomeFaultItem item;

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Fails if the model's state changed during the bind at this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Registers the model with the controller, then runs Epoxy's debug check on that addition.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemHomeFaultModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ItemHomeFaultModel itemHomeFaultModel = (ItemHomeFaultModel) obj;
        HomeFaultItem homeFaultItem = this.item;
        if (homeFaultItem == null ? itemHomeFaultModel.item != null : !homeFaultItem.equals(itemHomeFaultModel.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the base hash by a fixed constant, then adds the item's hash, or 0 when the
        // item is null.
        int result = super.hashCode() * 28629151;
        HomeFaultItem homeFaultItem = this.item;
        return result + (homeFaultItem != null ? homeFaultItem.hashCode() : 0);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_home_fault;
    }

    @Override
    public final ItemHomeFaultModel id(long j) {
        // Returns this subtype rather than the base type so calls can be chained.
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ItemHomeFaultBindingModel_{");
        sb.append("item=");
        sb.append(this.item);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding layout) {
        // The layout must declare binding variable 14; setVariable returns false when it does not,
        // and the failure helper is then called with the message.
        if (!layout.setVariable(14, this.item)) {
            CoroutineErrors.fail("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding layout, EpoxyModel model) {
        // A previous model of another type offers nothing to diff against, so every variable is
        // bound fresh.
        if (!(model instanceof ItemHomeFaultModel)) {
            setDataBindingVariables(layout);
            return;
        }
        HomeFaultItem previousItem = ((ItemHomeFaultModel) model).item;
        HomeFaultItem currentItem = this.item;
        // Only a changed item is pushed, so an unchanged row skips the rebind.
        if (currentItem == null ? previousItem != null : !currentItem.equals(previousItem)) {
            layout.setVariable(14, this.item);
        }
    }
}
