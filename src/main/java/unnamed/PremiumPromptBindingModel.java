package unnamed;

import com.daltafen.piston.R;

/**
 * Epoxy data-binding model for the premium prompt item. Equality and rebinding look only at
 * whether clickListener is set, not at which listener it is, so replacing one listener with
 * another does not count as a change.
 */
public final class PremiumPromptBindingModel extends DataBindingModel implements BindableModel {
    public Releasable clickListener;
    public PromptData data;

    @Override
    public void onPostBind(int i, Object obj) {
        BindingHolder bindingHolder = (BindingHolder) obj;
        // Fails if the model's hash changed while bind ran, so the model must not be mutated from
        // inside a binding.
        validateUnchanged(i, "The model was changed during the bind call.");
    }

    @Override
    public void onPreBind(int i, Object obj) {
        BindingHolder bindingHolder = (BindingHolder) obj;
        // Fails if the model was mutated after addTo and before binding; models are treated as
        // immutable once added.
        validateUnchanged(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ModelController modelController) {
        // Registers with the controller before addWithValidation runs its checks against that
        // controller.
        modelController.addInternal(this);
        addWithValidation(modelController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PremiumPromptBindingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PremiumPromptBindingModel premiumPromptBindingModel = (PremiumPromptBindingModel) obj;
        // Only the presence of a listener is compared, never its identity.
        if ((this.clickListener == null) != (premiumPromptBindingModel.clickListener == null)) {
            return false;
        }
        PromptData promptData = this.data;
        PromptData promptData2 = premiumPromptBindingModel.data;
        // Two null data values count as equal.
        return promptData != null ? promptData.equals(promptData2) : promptData2 == null;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.epoxy_item_premium_prompt;
    }

    @Override
    public int hashCode() {
        // The listener contributes only 1 or 0, matching equals, which compares its presence
        // alone.
        int hashCode = ((super.hashCode() * 28629151) + (this.clickListener != null ? 1 : 0)) * 31;
        PromptData promptData = this.data;
        return hashCode + (promptData != null ? promptData.hashCode() : 0);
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
        return "ItemPremiumPromptBindingModel_{clickListener=" + this.clickListener + ", data=" + this.data + "}" + super.toString();
    }

    @Override
    public void validateDataBindingVariables(DataBindingBase dataBindingBase) {
        // Both variables are always pushed. Variable 6 is tried only if variable 4 was accepted,
        // so a layout missing clickListener reports that error first.
        if (!dataBindingBase.setVariable(4, this.clickListener)) {
            CoroutineErrors.illegalState("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!dataBindingBase.setVariable(6, this.data)) {
            CoroutineErrors.illegalState("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void bindDataBindingVariables(DataBindingBase dataBindingBase, ModelBase modelBase) {
        // With no previous model of this type to diff against, every variable is set.
        if (!(modelBase instanceof PremiumPromptBindingModel)) {
            validateDataBindingVariables(dataBindingBase);
            return;
        }
        PremiumPromptBindingModel premiumPromptBindingModel = (PremiumPromptBindingModel) modelBase;
        // Rebinds the listener only when it appears or disappears; a different non-null listener
        // is not pushed.
        if ((this.clickListener == null) != (premiumPromptBindingModel.clickListener == null)) {
            dataBindingBase.setVariable(4, this.clickListener);
        }
        PromptData promptData = this.data;
        PromptData promptData2 = premiumPromptBindingModel.data;
        // Data is pushed only when it differs by equals from the previously bound model.
        if (promptData != null ? !promptData.equals(promptData2) : promptData2 != null) {
            dataBindingBase.setVariable(6, this.data);
        }
    }
}
