/*
 * Turns a list of sensor entries into Epoxy models, one model per entry and in list order. Entries
 * for available and unavailable sensors become models keyed by the sensor's enum ordinal and
 * carrying its SensorData. Two shared notice objects become an empty-state model and a warning
 * model, both wired to the SensorViewModel passed to the constructor.
 */
package com.daltafen.livedata;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import unnamed.AvailableSensorData;
import unnamed.AvailableSensorModel;
import unnamed.EmptyStateModel;
import unnamed.ItemSensorNotAvailableModel;
import unnamed.ListNotices;
import unnamed.SensorData;
import unnamed.SensorDataBase;
import unnamed.SensorNotAvailableData;
import unnamed.SensorViewModel;
import unnamed.SensorsNotAvailableWarningModel;

public final class LiveDataEpoxyController extends TypedEpoxyController<List<? extends SensorDataBase>> {

    /**
     * Passed to the notice models: as the empty state's viewModel and as the warning's click
     * handler.
     */
    private final SensorViewModel viewModel;

    public LiveDataEpoxyController(SensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void buildModels(List<? extends SensorDataBase> items) {
        // Models are added in item order, and an empty list adds none.
        for (SensorDataBase item : items) {
            if (item instanceof AvailableSensorData) {
                AvailableSensorModel sensorModel = new AvailableSensorModel();
                // The ordinal gives each sensor the same id on every rebuild, so Epoxy can match
                // rows between builds. Two entries for the same sensor in one list would share an
                // id.
                sensorModel.id((long) ((AvailableSensorData) item).sensor.ordinal());
                SensorData data = ((AvailableSensorData) item).data;
                // The setter checks that the model is still open to changes (not added yet).
                sensorModel.data(data);
                add(sensorModel);
            } else if (item instanceof SensorNotAvailableData) {
                ItemSensorNotAvailableModel sensorNotAvailableModel = new ItemSensorNotAvailableModel();
                sensorNotAvailableModel.id((long) ((SensorNotAvailableData) item).sensor.ordinal());
                SensorData data = ((SensorNotAvailableData) item).data;
                sensorNotAvailableModel.data(data);
                add(sensorNotAvailableModel);
            } else if (item == ListNotices.noSensors) {
                EmptyStateModel emptyStateModel = new EmptyStateModel();
                emptyStateModel.id("empty_state");
                emptyStateModel.viewModel(viewModel);
                add(emptyStateModel);
            } else if (item == ListNotices.unavailableHint) {
                SensorsNotAvailableWarningModel emptyStateModel = new SensorsNotAvailableWarningModel();
                emptyStateModel.id("sensors_not_available_warning");
                emptyStateModel.clickHandler(viewModel);

                add(emptyStateModel);
            } else {
                // An unmatched item type is a programming error.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
