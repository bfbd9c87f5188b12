package unnamed;

import com.daltafen.piston.R;

public final class ItemSensorNotAvailableModel
    extends BaseEpoxyModel implements BindableModel
{
    public SensorData data;

    @Override
    public final void reportChangedDuringBind(final int n, final Object o) {
        assertUnchanged(n, "The model was changed during the bind call.");
    }

    @Override
    public final void reportChangedBeforeBind(final int n, final Object o) {
        assertUnchanged(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void addTo(final ModelCollector collector) {
        collector.addInternal(this);
        validateAdded(collector);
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
    public final int getDefaultLayout() {
        return R.layout.epoxy_item_sensor_not_available;
    }

    @Override
    public final EpoxyModel id(final long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void bind(final Object o) {
        super.bindHolder((DataBindingHolder) o);
    }

    @Override
    public final String toString() {
        return "ItemSensorNotAvailableBindingModel_{data=" + this.data + "}" + super.toString();
    }

    @Override
    public final void validateAttributes(final DataBindingBase dataBindingBase) {
        if (dataBindingBase.setVariable(6, this.data)) {
            return;
        }
        CoroutineErrors.throwState("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void bindDiff(final DataBindingBase dataBindingBase, final EpoxyModel previousModel) {
        if (!(previousModel instanceof ItemSensorNotAvailableModel)) {
            this.validateAttributes(dataBindingBase);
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
