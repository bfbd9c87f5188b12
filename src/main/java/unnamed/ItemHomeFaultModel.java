package unnamed;

import com.daltafen.piston.R;

public final class ItemHomeFaultModel extends DataBindingItemModel implements BindableModel {
    public HomeFaultItem item;

    @Override
    public final void afterBind(int i, Object obj) {
        checkNotChanged(i, "The model was changed during the bind call.");
    }

    @Override
    public final void beforeBind(int i, Object obj) {
        checkNotChanged(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void attachTo(ModelController controller) {
        controller.addInternal(this);
        addWithValidation(controller);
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
        int result = super.hashCode() * 28629151;
        HomeFaultItem homeFaultItem = this.item;
        return result + (homeFaultItem != null ? homeFaultItem.hashCode() : 0);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.epoxy_item_home_fault;
    }

    @Override
    public final ItemModel setId(long j) {
        super.setId(j);
        return this;
    }

    @Override
    public final void unbindObject(Object obj) {
        super.unbindHolder((BindingHolder) obj);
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
    public final void bindVariables(BoundLayout layout) {
        if (!layout.setVariable(14, this.item)) {
            CoroutineErrors.fail("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void bindChangedVariables(BoundLayout layout, ItemModel model) {
        if (!(model instanceof ItemHomeFaultModel)) {
            bindVariables(layout);
            return;
        }
        HomeFaultItem previousItem = ((ItemHomeFaultModel) model).item;
        HomeFaultItem currentItem = this.item;
        if (currentItem == null ? previousItem != null : !currentItem.equals(previousItem)) {
            layout.setVariable(14, this.item);
        }
    }
}
