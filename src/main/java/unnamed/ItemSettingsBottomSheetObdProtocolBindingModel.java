package unnamed;

import com.daltafen.piston.R;

public final class ItemSettingsBottomSheetObdProtocolBindingModel
        extends BindingEpoxyModel
        implements BindableModel {

    public SwitchListener clickHandler;
    public ObdProtocolItem data;

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_bottom_sheet_obd_protocol;
    }

    @Override
    public final void bind(Object holder) {
        super.bindHolder((BindingHolder) holder);
    }

    @Override
    public final void verifyNotChangedDuringBind(int originalHashCode, Object boundObject) {
        verifyUnchanged(originalHashCode, "The model was changed during the bind call.");
    }

    @Override
    public final void verifyNotChangedBeforeBind(int originalHashCode, Object boundObject) {
        verifyUnchanged(originalHashCode, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void validateAttributes(DataBindingBase dataBinding) {
        if (dataBinding.setVariable(3, clickHandler)) {
            if (dataBinding.setVariable(6, data)) {
                return;
            }
            CoroutineErrors.fail("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            return;
        }
        CoroutineErrors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void diffAttributes(DataBindingBase dataBinding, ListModel previousModelObj) {
        if (!(previousModelObj instanceof ItemSettingsBottomSheetObdProtocolBindingModel)) {
            validateAttributes(dataBinding);
            return;
        }
        ItemSettingsBottomSheetObdProtocolBindingModel that = (ItemSettingsBottomSheetObdProtocolBindingModel) previousModelObj;
        if ((this.clickHandler == null) != (that.clickHandler == null)) {
            dataBinding.setVariable(3, this.clickHandler);
        }
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
            dataBinding.setVariable(6, this.data);
        }
    }

    @Override
    public final void addToController(ModelController controller) {
        controller.addInternal(this);
        checkAddedTo(controller);
    }

    @Override
    public final ListModel setId(long id) {
        super.setId(id);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ItemSettingsBottomSheetObdProtocolBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemSettingsBottomSheetObdProtocolBindingModel that = (ItemSettingsBottomSheetObdProtocolBindingModel) o;
        if ((this.clickHandler == null) != (that.clickHandler == null)) {
            return false;
        }
        if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151 + (clickHandler != null ? 1 : 0)) * 31;
        result = result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsBottomSheetObdProtocolBindingModel_{"
                + "clickHandler=" + clickHandler
                + ", data=" + data
                + "}" + super.toString();
    }
}
