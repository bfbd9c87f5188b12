package unnamed;

import com.daltafen.piston.R;

public final class FaultsHeaderBindingModel extends BindingItemModel implements BindableModel {

    public FaultsHeaderItem item;

    @Override
    public final void onChangedDuringBind(int i, Object obj) {
        BindingHolder holder = (BindingHolder) obj;
        // The holder is unused; the check only compares the model against its state when added.
        validateUnchanged(i, "The model was changed during the bind call.");
    }

    @Override
    public final void onChangedBetweenAddAndBind(int i, Object obj) {
        BindingHolder holder = (BindingHolder) obj;
        validateUnchanged(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(ModelController controller) {
        controller.addInternal(this);
        addWithValidation(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaultsHeaderBindingModel)) {
            return false;
        }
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
        // Only item.flag feeds the hash, so equal items must have equal flags to agree with
        // equals.
        int hash = super.hashCode() * 28629151;
        FaultsHeaderItem item = this.item;
        return hash + (item != null ? Boolean.hashCode(item.flag) : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_home_faults_header;
    }

    @Override
    public final ItemModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void bind(Object obj) {
        BindingHolder holder = (BindingHolder) obj;
        super.bindHolder(holder);
    }

    @Override
    public final String toString() {
        return "ItemHomeFaultsHeaderBindingModel_{item=" + this.item + "}" + super.toString();
    }

    @Override
    public final void validateDataBinding(DataBindingBase binding) {
        // Variable 14 is the layout's item slot; a false return means the layout has no such
        // variable.
        if (binding.setVariable(14, this.item)) {
            return;
        }
        CoroutineErrors.fail("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void diffDataBinding(DataBindingBase binding, ItemModel previousModel) {
        // Another model type shares no bound state, so everything is bound from scratch.
        if (!(previousModel instanceof FaultsHeaderBindingModel)) {
            validateDataBinding(binding);
            return;
        }
        FaultsHeaderItem item = this.item;
        FaultsHeaderItem otherItem = ((FaultsHeaderBindingModel) previousModel).item;
        // The item is only rebound when it differs, which avoids redundant binding updates.
        if (item != null ? !item.equals(otherItem) : otherItem != null) {
            binding.setVariable(14, this.item);
        }
    }
}
