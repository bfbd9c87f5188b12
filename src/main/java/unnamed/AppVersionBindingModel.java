/*
 * An Epoxy data-binding model for a settings row that shows one version string in the
 * epoxy_item_settings_app_version layout. The fluent setter stores the value after onMutation, and
 * addTo registers the model with the controller. The pre- and post-bind hooks check that nothing
 * changed once the model was added. On a rebind, the two-argument setDataBindingVariables compares
 * with the previous model and pushes the version only when it differs.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/** The app name and version row. */
public final class AppVersionBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * May be null; equals, hashCode and the partial rebind all treat two nulls as equal.
     */
    public String version;

    public final AppVersionBindingModel version(String version) {
        // Called before the assignment so that a change made after the controller added the model
        // is caught.
        onMutation();
        this.version = version;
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
        return R.layout.epoxy_item_settings_app_version;
    }

    @Override
    public final AppVersionBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with id 27, and that case
        // is turned into an exception instead of leaving the row blank.
        if (!binding.setVariable(27, version)) {
            throw new IllegalStateException("The attribute version was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof AppVersionBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        AppVersionBindingModel that = (AppVersionBindingModel) previousModel;
        // Example: a previous version "1.2" and a new "1.2" skip the call; "1.2" to "1.3", or null
        // to "1.3", sets variable 27 again.
        if (version != null ? !version.equals(that.version) : that.version != null) {
            binding.setVariable(27, version);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AppVersionBindingModel) || !super.equals(o)) return false;
        AppVersionBindingModel that = (AppVersionBindingModel) o;
        if (version != null ? !version.equals(that.version) : that.version != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (version != null ? version.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ItemSettingsAppVersionBindingModel_{"
                + "version=" + version
                + "}" + super.toString();
    }
}
