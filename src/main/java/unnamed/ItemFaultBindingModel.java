/*
 * Epoxy model that shows one FaultModel in the epoxy_item_fault layout by setting it as data
 * binding variable 11. The bind hooks check that the model's state has not changed since it was
 * added to a controller. A bind against a previous model of the same type rebinds only when
 * faultModel differs, and equals and hashCode use that same faultModel comparison.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

public final class ItemFaultBindingModel
        extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    public FaultModel faultModel;

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_fault;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder boundObject, int originalHashCode) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", originalHashCode);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int originalHashCode) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", originalHashCode);
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with this id, which is
        // reported as a missing faultModel attribute.
        if (!dataBinding.setVariable(11, faultModel)) {
            throw new IllegalStateException("The attribute faultModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModelObj) {
        // A previous model of another type gives nothing to compare against, so the full bind runs
        // instead.
        if (!(previousModelObj instanceof ItemFaultBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ItemFaultBindingModel that = (ItemFaultBindingModel) previousModelObj;
        // Null-safe comparison: the variable is rebound only when exactly one side is null or
        // equals reports a difference; an equal faultModel leaves the binding untouched.
        if (this.faultModel != null ? !this.faultModel.equals(that.faultModel) : that.faultModel != null) {
            dataBinding.setVariable(11, this.faultModel);
        }
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo; this is the Epoxy hook behind the state checks made in
        // handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public final ItemFaultBindingModel id(long id) {
        // Overridden only to return this subclass, so chained calls keep its type.
        super.id(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemFaultBindingModel)) {
            return false;
        }
        // The base state must match as well, so two models with equal faultModel but different
        // base state are not equal.
        if (!super.equals(o)) {
            return false;
        }
        ItemFaultBindingModel that = (ItemFaultBindingModel) o;
        if (this.faultModel != null ? !this.faultModel.equals(that.faultModel) : that.faultModel != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The product may overflow int and wrap, which is harmless for a hash. Example: a base
        // hash of 1 and a null faultModel give 28629151.
        int result = super.hashCode() * 28629151;
        result = result + (faultModel != null ? faultModel.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemFaultBindingModel_{"
                + "faultModel=" + faultModel
                + "}" + super.toString();
    }
}
