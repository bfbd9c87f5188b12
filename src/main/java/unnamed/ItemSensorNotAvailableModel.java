/*
 * Epoxy data-binding model for a row that carries one SensorData. It binds the value to the
 * layout's data-binding variable 6 and compares models by that value, so Epoxy's diffing can tell
 * rows apart. The setter and the bind hooks check that the model is not changed after it has been
 * added to a controller.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

public final class ItemSensorNotAvailableModel
    extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{
    public SensorData data;

    /**
     * Sets data; like every change of a model, only before the controller has added it.
     */
    public final ItemSensorNotAvailableModel data(final SensorData data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder o, final int n) {
        // Runs after binding and throws if data changed during the bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    @Override
    public final void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder o, final int n) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public final void addTo(final EpoxyController collector) {
        super.addTo(collector);
        addWithDebugValidation(collector);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemSensorNotAvailableModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ItemSensorNotAvailableModel itemSensorNotAvailableModel = (ItemSensorNotAvailableModel)o;
        final SensorData data = this.data;
        // Null and non-null data are handled separately, so two models with null data compare
        // equal.
        if (data == null) {
            if (itemSensorNotAvailableModel.data == null) {
                return true;
            }
        }
        else if (data.equals(itemSensorNotAvailableModel.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The superclass hash is scaled by 28629151 and the data hash, or 0 for null, is added.
        // This stays consistent with equals, since both use super and data.
        int n = (super.hashCode() * 28629151);
        final SensorData data = this.data;
        int hashCode;
        if (data != null) {
            hashCode = data.hashCode();
        }
        else {
            hashCode = 0;
        }
        return n + hashCode;
    }

    @Override
    protected final int getDefaultLayout() {
        return R.layout.epoxy_item_sensor_not_available;
    }

    @Override
    public final ItemSensorNotAvailableModel id(final long l) {
        // Overridden only so the method returns this type for chaining.
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(final DataBindingEpoxyModel.DataBindingHolder o) {
        super.unbind(o);
    }

    @Override
    public final String toString() {
        return "ItemSensorNotAvailableBindingModel_{data=" + this.data + "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(final ViewDataBinding dataBindingBase) {
        // setVariable returns false when the layout has no variable with id 6, and that case
        // becomes an IllegalStateException.
        if (dataBindingBase.setVariable(6, this.data)) {
            return;
        }
        throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected final void setDataBindingVariables(final ViewDataBinding dataBindingBase, final EpoxyModel previousModel) {
        // A previous model of another type gets a full bind. Otherwise variable 6 is set only when
        // data differs; for example, there is no call at all when both values are null.
        if (!(previousModel instanceof ItemSensorNotAvailableModel)) {
            this.setDataBindingVariables(dataBindingBase);
        }
        else {
            final ItemSensorNotAvailableModel itemSensorNotAvailableModel = (ItemSensorNotAvailableModel)previousModel;
            final SensorData data = this.data;
            if (data == null) {
                if (itemSensorNotAvailableModel.data != null) {
                    dataBindingBase.setVariable(6, this.data);
                }
            }
            else if (!data.equals(itemSensorNotAvailableModel.data)) {
                dataBindingBase.setVariable(6, this.data);
            }
        }
    }
}
