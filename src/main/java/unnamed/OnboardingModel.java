/*
 * Binds the home onboarding card's layout to one data-binding variable, the click handler, through
 * Epoxy. Equality, hashing and the diff-based rebind treat the handler only as set or unset. So
 * replacing one presenter with another is neither a model change nor pushed into a view that is
 * already bound. The bind hooks check that nothing changed after the model was added to a
 * controller.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

/**
 * The Epoxy model of layout epoxy_item_home_onboarding; its one variable (clickHandler, 3) is the home presenter that
 * handles the card's clicks. Like a generated model, the presenter counts only by being set.
 */
public final class OnboardingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Pushed into binding variable 3 and compared only by whether it is null.
     */
    public HomePresenter clickHandler;

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller's debug checks, which the bind hooks later
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_home_onboarding;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof OnboardingModel && super.equals(other) && (clickHandler == null) == (((OnboardingModel) other).clickHandler == null);
    }

    @Override
    public final int hashCode() {
        // Example: a base hash of 7 with the handler set gives 7 * 31 + 1 = 218, or 217 without
        // it.
        return super.hashCode() * 31 + (clickHandler != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ItemHomeOnboardingBindingModel_{clickHandler=" + clickHandler + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable 3, and that is turned
        // into an exception.
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Sets everything only when the previous model is another type or the handler went from
        // null to set or back.
        if (!(previousModel instanceof OnboardingModel) || (clickHandler == null) != (((OnboardingModel) previousModel).clickHandler == null)) {
            setDataBindingVariables(binding);
        }
    }
}
