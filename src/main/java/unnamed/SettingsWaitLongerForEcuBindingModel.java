/*
 * Epoxy data-binding model that inflates epoxy_item_settings_wait_longer_for_ecu_responses. It
 * binds waitLonger to variable 29 and clickHandler to variable 3. The fluent setters call
 * onMutation before assigning, so the bind-time checks can catch changes made after the model is
 * added to a controller. waitLonger is compared and rebound by value, while clickHandler counts
 * only by whether it is set.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The wait-longer-for-ECU-responses switch row. */
public final class SettingsWaitLongerForEcuBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Bound to binding variable 29. It is compared by value in equals, hashCode and the partial
     * rebind.
     */
    public BoolItem waitLonger;
    /**
     * Bound to binding variable 3. Only whether it is null takes part in equals, hashCode and the
     * partial rebind, so swapping handlers is not seen as a change.
     */
    public SwitchListener clickHandler;

    public final SettingsWaitLongerForEcuBindingModel waitLonger(BoolItem waitLonger) {
        // onMutation runs before the field changes so Epoxy's debug validation can detect edits to
        // a model already added to a controller.
        onMutation();
        this.waitLonger = waitLonger;
        return this;
    }

    public final SettingsWaitLongerForEcuBindingModel clickHandler(SwitchListener clickHandler) {
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Fails if the model was changed during the bind call at this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller and then enables debug validation of later mutation.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_wait_longer_for_ecu_responses;
    }

    @Override
    public final SettingsWaitLongerForEcuBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // waitLonger is set first. If the layout lacks variable 29, IllegalStateException is
        // thrown and clickHandler is never bound.
        if (!binding.setVariable(29, waitLonger)) {
            throw new IllegalStateException("The attribute waitLonger was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type forces a full bind. Otherwise variable 29 is rebound
        // when waitLonger differs by value, and variable 3 only when the handler's null-ness
        // differs.
        if (!(previousModel instanceof SettingsWaitLongerForEcuBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SettingsWaitLongerForEcuBindingModel that = (SettingsWaitLongerForEcuBindingModel) previousModel;
        if (waitLonger != null ? !waitLonger.equals(that.waitLonger) : that.waitLonger != null) {
            binding.setVariable(29, waitLonger);
        }
        if ((clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, clickHandler);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // The base class equality, covering state such as the id, must hold before this class's
        // fields are compared.
        if (!(o instanceof SettingsWaitLongerForEcuBindingModel) || !super.equals(o)) return false;
        SettingsWaitLongerForEcuBindingModel that = (SettingsWaitLongerForEcuBindingModel) o;
        if (waitLonger != null ? !waitLonger.equals(that.waitLonger) : that.waitLonger != null) return false;
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, with clickHandler counting as 1 or 0. For example, a super
        // hash of 0, null waitLonger and a set handler give 31 * (31 * 0 + 0) + 1 = 1.
        int result = super.hashCode();
        result = 31 * result + (waitLonger != null ? waitLonger.hashCode() : 0);
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The label is built from the layout name rather than the class name, and the base model's
        // string is appended after it.
        return "ItemSettingsWaitLongerForEcuResponsesBindingModel_{"
                + "waitLonger=" + waitLonger
                + ", clickHandler=" + clickHandler
                + "}" + super.toString();
    }
}
