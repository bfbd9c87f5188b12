/*
 * Turns a freeze frame item list into Epoxy models, one model per item in list order. Sensor items
 * become sensor rows, and empty items become an empty-state row. Any other item type calls
 * Assertions.unreachable and ends the build at that item.
 */
package com.daltafen.faults.freezeframe;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.Assertions;
import unnamed.EmptyStateData;
import unnamed.FreezeFrameEmptyItem;
import unnamed.FreezeFrameItem;
import unnamed.FreezeFrameSensorItem;
import unnamed.ItemFaultsEmptyStateModel;
import unnamed.ItemFreezeFrameSensorModel;

public final class FreezeFrameEpoxyController extends TypedEpoxyController<List<? extends FreezeFrameItem>> {
    public static final int $stable = 8;

    @Override
    public void buildModels(List<? extends FreezeFrameItem> data) {
        for (FreezeFrameItem item : data) {
            if (item instanceof FreezeFrameSensorItem) {
                ItemFreezeFrameSensorModel sensor = new ItemFreezeFrameSensorModel();
                FreezeFrameSensorItem sensorFrameModel = (FreezeFrameSensorItem) item;
                // The ID is the sensor type's ordinal, so a sensor row keeps its ID across
                // rebuilds; two items of the same type would share one ID.
                sensor.id(sensorFrameModel.type.ordinal());
                sensor.sensorData = sensorFrameModel.value;
                add(sensor);
            }
            else if (item instanceof FreezeFrameEmptyItem) {
                ItemFaultsEmptyStateModel faultModel = new ItemFaultsEmptyStateModel();
                EmptyStateData faultData = ((FreezeFrameEmptyItem) item).data;
                // The ID comes from the data's hashCode, so equal empty-state data keeps the same
                // ID between rebuilds.
                faultModel.id(faultData.hashCode());
                faultModel.data = faultData;
                add(faultModel);
            }
            else {
                Assertions.unreachable();
                // If unreachable returns, the loop still stops here, and no item after the
                // unexpected one gets a model.
                break;
            }
        }
    }
}
