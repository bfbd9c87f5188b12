package com.daltafen.livedata;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.Assertions;
import unnamed.AvailableSensorData;
import unnamed.AvailableSensorModel;
import unnamed.EmptyStateModel;
import unnamed.ItemSensorNotAvailableModel;
import unnamed.ListTypes;
import unnamed.ResultKt;
import unnamed.SensorData;
import unnamed.SensorDataBase;
import unnamed.SensorNotAvailableData;
import unnamed.SensorViewModel;
import unnamed.SensorsNotAvailableWarningModel;

/**
 * Emits one model per list item, in the list's order.
 */
public final class LiveDataEpoxyController extends TypedEpoxyController<List<? extends SensorDataBase>> {

    private final SensorViewModel viewModel;

    public LiveDataEpoxyController(SensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void buildModels(List<? extends SensorDataBase> items) {
        for (SensorDataBase item : items) {
            if (item instanceof AvailableSensorData) {
                AvailableSensorModel sensorModel = new AvailableSensorModel();
                // The id comes from the sensor enum ordinal, so reordering that enum changes the
                // model ids.
                sensorModel.setTypeId(((AvailableSensorData) item).sensor.ordinal());
                SensorData data = ((AvailableSensorData) item).data;
                // onMutation runs before each field write and before add, while the model is still
                // open to changes.
                sensorModel.onMutation();
                sensorModel.data = data;
                add(sensorModel);
            } else if (item instanceof SensorNotAvailableData) {
                ItemSensorNotAvailableModel sensorNotAvailableModel = new ItemSensorNotAvailableModel();
                sensorNotAvailableModel.setTypeId(((SensorNotAvailableData) item).sensor.ordinal());
                SensorData data = ((SensorNotAvailableData) item).data;
                sensorNotAvailableModel.onMutation();
                sensorNotAvailableModel.data = data;
                add(sensorNotAvailableModel);
            } else if (ResultKt.matches(item, ListTypes.EMPTY_STATE)) {
                EmptyStateModel emptyStateModel = new EmptyStateModel();
                // Fixed ids, so at most one empty-state model is expected per build.
                emptyStateModel.id("empty_state");
                emptyStateModel.onMutation();
                emptyStateModel.viewModel = viewModel;
                add(emptyStateModel);
            } else if (ResultKt.matches(item, ListTypes.SENSORS_NOT_AVAILABLE)) {
                SensorsNotAvailableWarningModel emptyStateModel = new SensorsNotAvailableWarningModel();
                emptyStateModel.id("sensors_not_available_warning");
                emptyStateModel.onMutation();
                emptyStateModel.clickHandler = viewModel;

                add(emptyStateModel);
            } else {
                // For an unmatched item type, if unreachable() returns, break stops the loop.
                // Models already added stay, and later items are dropped.
                Assertions.unreachable();
                break;
            }
        }
    }
}
