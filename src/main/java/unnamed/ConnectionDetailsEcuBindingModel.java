package unnamed;

import com.daltafen.piston.R;

public final class ConnectionDetailsEcuBindingModel extends DataBindingModelBase implements GeneratedBindingModel {
    public EcuDetailsItem item;

    /**
     * Fails if the model's data changed while it was being bound.
     */
    @Override
    public final void onModelChangedDuringBind(
            int dataChangedBitSetIndex, Object holder) {
        validateStateUnchanged(
                dataChangedBitSetIndex, "The model was changed during the bind call.");
    }

    @Override
    public final void onModelChangedBeforeBind(
            int dataChangedBitSetIndex, Object holder) {
        validateStateUnchanged(
                dataChangedBitSetIndex, "The model was changed between being added to the controller and being bound.");
    }

    /**
     * Registers with the controller first, then runs the add-time validation.
     */
    @Override
    public final void addTo(ModelController controller) {
        controller.addInternal(this);
        addWithValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConnectionDetailsEcuBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConnectionDetailsEcuBindingModel that = (ConnectionDetailsEcuBindingModel) o;
        if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the superclass hash so base state counts here as it does in equals.
        int result = super.hashCode() * 28629151;
        return result + (this.item != null ? this.item.hashCode() : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_connection_details_ecu;
    }

    @Override
    public final ModelBase id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Binding id 14 is the item variable. If setVariable returns false, the layout declares no
     * such variable.
     */
    @Override
    public final void validateDataBinding(DataBindingBase dataBinding) {
        if (!dataBinding.setVariable( 14, this.item)) {
            ErrorUtils.fail("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    /**
     * If the previous model is missing or of another type, everything is bound. Otherwise item is
     * pushed only when it differs from the previous value, with null counting as a value.
     */
    @Override
    public final void bindVariables(DataBindingBase dataBinding,
        ModelBase previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof ConnectionDetailsEcuBindingModel)) {
            validateDataBinding(dataBinding);
            return;
        }

        ConnectionDetailsEcuBindingModel m = (ConnectionDetailsEcuBindingModel) previouslyBoundModel;
        if (this.item != null ? !this.item.equals(m.item) : m.item != null) {
            dataBinding.setVariable( 14, this.item);
        }

    }

    @Override
    public final void bind(Object holder) {
        super.bindHolder((BindingHolder) holder);
    }

    @Override
    public final String toString() {
        return "ItemConnectionDetailsEcuBindingModel_{" +
            "item=" + item +
            "}" + super.toString();
    }
}
