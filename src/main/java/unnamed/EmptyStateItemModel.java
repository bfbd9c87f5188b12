/*
 * Epoxy list-item model for an empty-state row that binds its data object and click handler into a
 * data-binding layout. Epoxy calls addTo when the controller builds its models, then handlePreBind
 * and handlePostBind around binding to confirm the model was not changed after being added.
 * setDataBindingVariables pushes the two fields into the layout: all of them on a first bind, only
 * the changed ones when a previous model of this type is given. equals and hashCode decide whether
 * Epoxy sees a change.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

public final class EmptyStateItemModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public EmptyStateData data;
    /**
     * Compared only by whether it is null in equals, hashCode and the diff bind, so replacing one
     * non-null handler with another is not treated as a change.
     */
    public LiveDataMainViewModel clickHandler;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyStateItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmptyStateItemModel that = (EmptyStateItemModel) o;
        if ((data != null && !data.equals(that.data)) || (data == null && that.data != null)) {
            return false;
        }
        if ((clickHandler == null) != (that.clickHandler == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: data adds its own hash, while clickHandler adds only 1 or 0 for present
        // or absent.
        int hash = super.hashCode() * 28629151;
        hash = hash + (data != null ? data.hashCode() : 0);
        hash = 31 * hash + (clickHandler != null ? 1 : 0);
        return hash;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_empty_state;
    }

    @Override
    public EmptyStateItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "ItemEmptyStateBindingModel_{" +
                "data=" + data +
                ", clickHandler=" + clickHandler +
                "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // Ids 6 and 3 are the layout variables for data and clickHandler. setVariable returns
        // false when the layout lacks one, and each such miss is reported rather than thrown. If
        // data fails, clickHandler is never attempted.
        if (binding.setVariable(6, data)) {
            if (binding.setVariable(3, clickHandler)) {
                return;
            }
            CoroutineErrors.report("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            return;
        }
        CoroutineErrors.report("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Uses the same comparisons as equals to set only what differs from the previous model.
        // setVariable results are not checked on this path.
        if (!(previousModel instanceof EmptyStateItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        EmptyStateItemModel that = (EmptyStateItemModel) previousModel;
        if ((data != null && !data.equals(that.data)) || (data == null && that.data != null)) {
            binding.setVariable(6, data);
        }
        if ((clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, clickHandler);
        }
    }
}
