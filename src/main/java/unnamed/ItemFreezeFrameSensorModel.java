/*
 * Row model for one freeze-frame sensor: its sensorData field is handed to the row layout as
 * binding variable 6, the only variable it sets.
 */
package unnamed;

import com.daltafen.piston.R;

/** A freeze-frame sensor row (layout epoxy_item_freeze_frame_sensor_data, variable data). */
public final class ItemFreezeFrameSensorModel extends DataBindingRowModel {
    public SensorData sensorData;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_freeze_frame_sensor_data;
    }

    @Override
    protected int[] variableIds() {
        return new int[]{6};
    }

    @Override
    protected Object[] variableValues() {
        return new Object[]{sensorData};
    }
}
