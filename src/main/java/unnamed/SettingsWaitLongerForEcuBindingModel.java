package unnamed;

import com.daltafen.piston.R;

/**
 * Epoxy data-binding model for the "wait longer for ECU" setting. For clickHandler, only its
 * presence takes part in equality and rebinding.
 */
public final class SettingsWaitLongerForEcuBindingModel extends DataBindingModel implements BindableModel {
    public WaitLongerValue waitLonger;
    public SwitchListener clickHandler;

    @Override
    public void onPostBind(int i, Object obj) {
        BindingHolder bindingHolder = (BindingHolder) obj;
        // Fails if the model's hash changed during binding, so it must not be mutated inside bind.
        validateUnchanged(i, "The model was changed during the bind call.");
    }

    @Override
    public void onPreBind(int i, Object obj) {
        BindingHolder bindingHolder = (BindingHolder) obj;
        // Fails if the model was changed after being added to the controller.
        validateUnchanged(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ModelController modelController) {
        // Registers with the controller before addWithValidation runs its checks against it.
        modelController.addInternal(this);
        addWithValidation(modelController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsWaitLongerForEcuBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SettingsWaitLongerForEcuBindingModel settingsWaitLongerForEcuBindingModel = (SettingsWaitLongerForEcuBindingModel) obj;
        WaitLongerValue waitLongerValue = this.waitLonger;
        WaitLongerValue waitLongerValue2 = settingsWaitLongerForEcuBindingModel.waitLonger;
        // waitLonger is compared by equals, with two nulls counting as equal. clickHandler is
        // compared by presence only.
        return (waitLongerValue != null ? waitLongerValue.equals(waitLongerValue2) : waitLongerValue2 == null) && (this.clickHandler == null) == (settingsWaitLongerForEcuBindingModel.clickHandler == null);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.epoxy_item_settings_wait_longer_for_ecu_responses;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        WaitLongerValue waitLongerValue = this.waitLonger;
        // Hashes only waitLonger.value, so equals on WaitLongerValue must not depend on other
        // state. The handler adds 1 or 0, matching equals.
        return ((hashCode + (waitLongerValue != null ? Boolean.hashCode(waitLongerValue.value) : 0)) * 31) + (this.clickHandler != null ? 1 : 0);
    }

    @Override
    public ModelBase id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void bind(Object obj) {
        super.bindHolder((BindingHolder) obj);
    }

    @Override
    public String toString() {
        return "ItemSettingsWaitLongerForEcuResponsesBindingModel_{waitLonger=" + this.waitLonger + ", clickHandler=" + this.clickHandler + "}" + super.toString();
    }

    @Override
    public void validateDataBindingVariables(DataBindingBase dataBindingBase) {
        // waitLonger is set first. clickHandler is attempted only if the layout accepted variable
        // 29.
        if (!dataBindingBase.setVariable(29, this.waitLonger)) {
            CoroutineErrors.illegalState("The attribute waitLonger was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBindingBase.setVariable(3, this.clickHandler)) {
            CoroutineErrors.illegalState("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void bindDataBindingVariables(DataBindingBase dataBindingBase, ModelBase modelBase) {
        // Without a previous model of this type, all variables are bound.
        if (!(modelBase instanceof SettingsWaitLongerForEcuBindingModel)) {
            validateDataBindingVariables(dataBindingBase);
            return;
        }
        SettingsWaitLongerForEcuBindingModel settingsWaitLongerForEcuBindingModel = (SettingsWaitLongerForEcuBindingModel) modelBase;
        WaitLongerValue waitLongerValue = this.waitLonger;
        WaitLongerValue waitLongerValue2 = settingsWaitLongerForEcuBindingModel.waitLonger;
        // Rebinds waitLonger only when it differs from the previously bound value.
        if (!(waitLongerValue != null ? waitLongerValue.equals(waitLongerValue2) : waitLongerValue2 == null)) {
            dataBindingBase.setVariable(29, this.waitLonger);
        }
        // A swapped non-null handler is not pushed; only a change between null and non-null
        // rebinds.
        if ((this.clickHandler == null) != (settingsWaitLongerForEcuBindingModel.clickHandler == null)) {
            dataBindingBase.setVariable(3, this.clickHandler);
        }
    }
}
