package unnamed;

import com.daltafen.piston.R;

public final class KeepScreenOnBindingModel extends BindingModelBase implements BindableModel {
    public SwitchState keepScreenOn;

    public SwitchListener clickHandler;

    @Override
    public void onChangedDuringBind(int i, Object bindingHolder) {
        reportError(i, "The model was changed during the bind call.");
    }

    @Override
    public void onChangedBeforeBind(int i, Object bindingHolder) {
        reportError(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ModelCollector modelCollector) {
        modelCollector.addInternal(this);
        addDefault(modelCollector);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof KeepScreenOnBindingModel)) {
            return false;
        }

        KeepScreenOnBindingModel model = (KeepScreenOnBindingModel) other;

        if (!super.equals(other)) {
            return false;
        }

        if (keepScreenOn != null ?
                !keepScreenOn.equals(model.keepScreenOn) :
                model.keepScreenOn != null) {
            return false;
        }

        if ((clickHandler == null) != (model.clickHandler == null)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 is 31^5.
        int result = super.hashCode() * 28629151;
        result = result + (keepScreenOn != null ? Boolean.hashCode(keepScreenOn.enabled) : 0);
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_keep_screen_on_for_live_data;
    }

    @Override
    public BaseModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void bind(Object bindingHolder) {
        super.bindHolder((BindingHolder) bindingHolder);
    }

    @Override
    public String toString() {
        return "ItemSettingsKeepScreenOnForLiveDataBindingModel_{"
                + "keepScreenOn=" + keepScreenOn
                + ", clickHandler=" + clickHandler
                + "}"
                + super.toString();
    }

    @Override
    public void validateDataBinding(DataBindingBase dataBindingBase) {
        if (!dataBindingBase.setVariable(15, keepScreenOn)) {
            CoroutineErrors.warn("The attribute keepScreenOn was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            return;
        }

        if (!dataBindingBase.setVariable(3, clickHandler)) {
            CoroutineErrors.warn("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void diff(DataBindingBase dataBindingBase, BaseModel model) {
        if (!(model instanceof KeepScreenOnBindingModel)) {
            validateDataBinding(dataBindingBase);
            return;
        }

        KeepScreenOnBindingModel model_ = (KeepScreenOnBindingModel) model;

        if (keepScreenOn != null ? !keepScreenOn.equals(model_.keepScreenOn) :
                model_.keepScreenOn != null) {
            dataBindingBase.setVariable(15, keepScreenOn);
        }

        if ((clickHandler == null) != (model_.clickHandler == null)) {
            dataBindingBase.setVariable(3, clickHandler);
        }
    }
}
