/*
 * An Epoxy data-binding model that shows one EcuItem in the epoxy_item_connection_details_ecu
 * layout. The item is the only state of its own. The setter calls onMutation, and the pre-bind and
 * post-bind checks compare the model against its state when it was added, so a change made too
 * late fails loudly. Binding passes the item into the layout's binding through variable id 14.
 * When a row is rebound from an earlier model of this class, the item is pushed only if it
 * differs.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

public final class ConnectionDetailsEcuBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * May be null; equals, hashCode and the rebind check all treat two null items as equal.
     */
    public EcuItem item;

    /** Sets item; like every change of a model, only before the controller has added it. */
    public final ConnectionDetailsEcuBindingModel item(EcuItem item) {
        // onMutation must run before the field changes so that Epoxy can reject a change to a
        // model that was already added to a controller.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int dataChangedBitSetIndex) {
        // Runs after binding; throws with this message if the item changed while the bind call was
        // running.
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", dataChangedBitSetIndex);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int dataChangedBitSetIndex) {
        // Runs before binding, to catch a change made between addTo and the bind.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", dataChangedBitSetIndex);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with Epoxy's debug validation, which gives the pre-bind and
        // post-bind checks a state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConnectionDetailsEcuBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConnectionDetailsEcuBindingModel that = (ConnectionDetailsEcuBindingModel) o;
        // Null-safe comparison: a null item matches only a null item, and the base class must
        // already have matched.
        if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Scales the base hash by 28629151 and adds the item's hash, with 0 for a null item.
        int result = super.hashCode() * 28629151;
        return result + (this.item != null ? this.item.hashCode() : 0);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_connection_details_ecu;
    }

    @Override
    public final ConnectionDetailsEcuBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout's binding has no variable with this id, for
        // example IconTextBinding returns false for any id other than 13, 21 or 23, so the
        // mismatch raises an exception instead of leaving a blank row.
        if (!dataBinding.setVariable( 14, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBinding,
        EpoxyModel<?> previouslyBoundModel) {
        // Without an earlier model of this class there is nothing to diff against, so every
        // variable is set.
        if (!(previouslyBoundModel instanceof ConnectionDetailsEcuBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        ConnectionDetailsEcuBindingModel m = (ConnectionDetailsEcuBindingModel) previouslyBoundModel;
        // Skips setVariable when the item is unchanged, including null against null, so the
        // binding does no needless work on rebind.
        if (this.item != null ? !this.item.equals(m.item) : m.item != null) {
            dataBinding.setVariable( 14, this.item);
        }

    }

    @Override
    public final void bind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Adds nothing; binding is left to the base class, which calls setDataBindingVariables.
        super.bind(holder);
    }

    @Override
    public final String toString() {
        return "ItemConnectionDetailsEcuBindingModel_{" +
            "item=" + item +
            "}" + super.toString();
    }
}
