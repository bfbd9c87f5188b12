/*
 * Epoxy model for the home sign-in card. It passes its presenter to the layout binding as variable
 * 3, and debug validation checks that the model is not changed after it is added or while it
 * binds. Equality and hashing look only at whether a presenter is set, so swapping one presenter
 * for another is neither a change nor a reason to rebind.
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
 * The Epoxy model of layout epoxy_item_sign_in; its one variable (clickHandler, 3) is the home presenter that
 * handles the card's clicks. Like a generated model, the presenter counts only by being set.
 */
public final class SignInModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    public HomePresenter presenter;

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
        addWithDebugValidation(controller);
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_sign_in;
    }

    @Override
    public final boolean equals(Object other) {
        // Two models with different non-null presenters are equal; a model with a presenter and
        // one without are not.
        return other == this || other instanceof SignInModel && super.equals(other) && (presenter == null) == (((SignInModel) other).presenter == null);
    }

    @Override
    public final int hashCode() {
        // Adds 1 only when a presenter is set, which keeps the hash consistent with equals.
        return super.hashCode() * 31 + (presenter != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ItemSignInBindingModel_{presenter=" + presenter + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable id 3, and that is turned into
        // an exception instead of leaving the card without a handler.
        if (!binding.setVariable(3, presenter)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // The rebind is skipped only when the previous model is a SignInModel with the same
        // presenter nullness; going from null to a set presenter rebinds.
        if (!(previousModel instanceof SignInModel) || (presenter == null) != (((SignInModel) previousModel).presenter == null)) {
            setDataBindingVariables(binding);
        }
    }
}
