package unnamed;

import com.daltafen.piston.R;

public final class ItemSettingsObdProtocolModel extends DataBindingItemModel implements BindableModel {
    public SwitchListener clickHandler;
    public ObdProtocol obdProtocol;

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
        boolean includeViewSpyValue = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemSettingsObdProtocolModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ItemSettingsObdProtocolModel itemSettingsObdProtocolModel = (ItemSettingsObdProtocolModel) obj;
        ObdProtocol protocol = this.obdProtocol;
        if (protocol == null ? itemSettingsObdProtocolModel.obdProtocol != null : !protocol.equals(itemSettingsObdProtocolModel.obdProtocol)) {
            return false;
        }
        if ((this.clickHandler == null) != (itemSettingsObdProtocolModel.clickHandler == null)) {
            includeViewSpyValue = false;
        }
        return includeViewSpyValue;
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        ObdProtocol protocol = this.obdProtocol;
        return ((hashCode + (protocol != null ? protocol.value.hashCode() : 0)) * 31) + (this.clickHandler != null ? 1 : 0);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.epoxy_item_settings_obd_protocol;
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
        sb.append("ItemSettingsObdProtocolBindingModel_{");
        sb.append("obdProtocol=");
        sb.append(this.obdProtocol);
        sb.append(", clickHandler=");
        sb.append(this.clickHandler);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void bindVariables(BoundLayout layout) {
        if (!layout.setVariable(17, this.obdProtocol)) {
            CoroutineErrors.fail("The attribute obdProtocol was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!layout.setVariable(3, this.clickHandler)) {
            CoroutineErrors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void bindChangedVariables(BoundLayout layout, ItemModel model) {
        if (!(model instanceof ItemSettingsObdProtocolModel)) {
            bindVariables(layout);
            return;
        }
        ItemSettingsObdProtocolModel itemSettingsObdProtocolModel = (ItemSettingsObdProtocolModel) model;
        ObdProtocol protocol = this.obdProtocol;
        if (protocol == null ? itemSettingsObdProtocolModel.obdProtocol != null : !protocol.equals(itemSettingsObdProtocolModel.obdProtocol)) {
            layout.setVariable(17, this.obdProtocol);
        }
        SwitchListener switchListener = this.clickHandler;
        if ((switchListener == null) != (itemSettingsObdProtocolModel.clickHandler == null)) {
            layout.setVariable(3, this.clickHandler);
        }
    }
}
