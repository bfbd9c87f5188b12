/*
 * Epoxy model for the settings row that toggles keeping the screen on for live data, binding a
 * switch state and a click listener into a data-binding layout. Setters record changes through
 * onMutation, and addTo registers the model with debug validation. The pre- and post-bind hooks
 * fail if the model changed after being added or during binding. Binding pushes both variables on
 * first bind, and only the changed ones when a previous model of the same type is given.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The keep-screen-on-for-live-data switch row. */
public final class KeepScreenOnBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public SwitchState keepScreenOn;
    public SwitchListener clickHandler;

    /**
     * onMutation runs before the write so Epoxy can reject changes to a model already added to a
     * controller.
     */
    public final KeepScreenOnBindingModel keepScreenOn(SwitchState keepScreenOn) {
        onMutation();
        this.keepScreenOn = keepScreenOn;
        return this;
    }

    public final KeepScreenOnBindingModel clickHandler(SwitchListener clickHandler) {
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder boundObject, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_settings_keep_screen_on_for_live_data;
    }

    @Override
    public final KeepScreenOnBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id; this is
        // turned into an exception so a mismatched layout fails on first bind.
        if (!binding.setVariable(15, keepScreenOn)) {
            throw new IllegalStateException("The attribute keepScreenOn was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Without a comparable previous model there is nothing to diff, so every variable is
        // bound.
        if (!(previousModel instanceof KeepScreenOnBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        KeepScreenOnBindingModel that = (KeepScreenOnBindingModel) previousModel;
        if (keepScreenOn != null ? !keepScreenOn.equals(that.keepScreenOn) : that.keepScreenOn != null) {
            binding.setVariable(15, keepScreenOn);
        }
        // The listener is compared only by null-ness, so swapping one non-null handler for another
        // does not rebind it; equals and hashCode follow the same rule, keeping them consistent
        // with this diff.
        if ((clickHandler == null) != (that.clickHandler == null)) {
            binding.setVariable(3, clickHandler);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Base-class equality is checked first, then this model's own fields.
        if (!(o instanceof KeepScreenOnBindingModel) || !super.equals(o)) return false;
        KeepScreenOnBindingModel that = (KeepScreenOnBindingModel) o;
        if (keepScreenOn != null ? !keepScreenOn.equals(that.keepScreenOn) : that.keepScreenOn != null) return false;
        if ((clickHandler == null) != (that.clickHandler == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (keepScreenOn != null ? keepScreenOn.hashCode() : 0);
        // Contributes 1 for any non-null listener, matching equals.
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsKeepScreenOnForLiveDataBindingModel_{"
                + "keepScreenOn=" + keepScreenOn
                + ", clickHandler=" + clickHandler
                + "}" + super.toString();
    }
}
