/*
 * Epoxy data-binding model that inflates epoxy_item_premium_prompt and binds a click listener to
 * variable 4 and prompt data to variable 6. Equality, hashing and partial rebinding compare data
 * by value but the listener only by whether it is set, so replacing one listener with another
 * counts as no change. The pre- and post-bind hooks check that the model was not mutated after
 * being added to a controller.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.daltafen.piston.R;

public final class PremiumPromptBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Only the null-ness of this field takes part in equals, hashCode and the partial rebind.
     */
    public Releasable clickListener;
    public PromptData data;

    @Override
    public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Verifies nothing changed the model while it was being bound at this position.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with the controller and then enables Epoxy's debug check for later mutation.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PremiumPromptBindingModel)) {
            return false;
        }
        // The base class compares its own state, such as the id, before this class compares its
        // fields.
        if (!super.equals(obj)) {
            return false;
        }
        PremiumPromptBindingModel premiumPromptBindingModel = (PremiumPromptBindingModel) obj;
        if ((this.clickListener == null) != (premiumPromptBindingModel.clickListener == null)) {
            return false;
        }
        PromptData promptData = this.data;
        PromptData promptData2 = premiumPromptBindingModel.data;
        return promptData != null ? promptData.equals(promptData2) : promptData2 == null;
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_premium_prompt;
    }

    @Override
    public int hashCode() {
        // The hash is ((super * 28629151) + listenerSet) * 31 + dataHash. For example, a super
        // hash of 1 with a listener set and null data gives (28629151 + 1) * 31 = 887503712.
        int hashCode = ((super.hashCode() * 28629151) + (this.clickListener != null ? 1 : 0)) * 31;
        PromptData promptData = this.data;
        return hashCode + (promptData != null ? promptData.hashCode() : 0);
    }

    @Override
    public final PremiumPromptBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "ItemPremiumPromptBindingModel_{clickListener=" + this.clickListener + ", data=" + this.data + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingBase) {
        // Sets variable 4 first and then variable 6. If the layout lacks variable 4, illegalState
        // is reported and the data variable is not attempted.
        if (!dataBindingBase.setVariable(4, this.clickListener)) {
            CoroutineErrors.illegalState("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBindingBase.setVariable(6, this.data)) {
            CoroutineErrors.illegalState("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding dataBindingBase, EpoxyModel modelBase) {
        // A previous model of another type forces a full bind. Otherwise only the changed
        // variables are rebound: the listener when its null-ness differs, and data when it is not
        // equal. A previous model with a different non-null listener therefore leaves variable 4
        // untouched.
        if (!(modelBase instanceof PremiumPromptBindingModel)) {
            setDataBindingVariables(dataBindingBase);
            return;
        }
        PremiumPromptBindingModel premiumPromptBindingModel = (PremiumPromptBindingModel) modelBase;
        if ((this.clickListener == null) != (premiumPromptBindingModel.clickListener == null)) {
            dataBindingBase.setVariable(4, this.clickListener);
        }
        PromptData promptData = this.data;
        PromptData promptData2 = premiumPromptBindingModel.data;
        if (promptData != null ? !promptData.equals(promptData2) : promptData2 != null) {
            dataBindingBase.setVariable(6, this.data);
        }
    }
}
