/*
 * Turns a SensorsState into one SensorsModel per sensor, in list order, and gives each model the
 * same click handler. An empty list yields no rows.
 */
package com.daltafen.sensorsselection;

import al.j_2;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Iterator;

import viewmodel.SensorClickHandler;
import viewmodel.SensorItem;
import viewmodel.SensorsModel;
import viewmodel.SensorsState;

public final class  SensorsSelectionEpoxyController extends TypedEpoxyController<SensorsState> {
    private final SensorClickHandler clickHandler;

    @Override
    public void buildModels(SensorsState sensorsState) {
        j_2.f(sensorsState, "data");
        Iterator<SensorItem> it = sensorsState.sensors.iterator();
        while (it.hasNext()) {
            SensorsModel sensorsModel = new SensorsModel();
            SensorItem sensorItem = it.next();
            // The value passed to n is the type's ordinal, so two sensors of the same type pass
            // the same value.
            sensorsModel.n(sensorItem.type.ordinal());
            sensorsModel.sensor(sensorItem);
            sensorsModel.clickHandler(clickHandler);
            add(sensorsModel);
        }
    }

    public SensorsSelectionEpoxyController(SensorClickHandler sensorsViewModel) {
        super();
        j_2.f(sensorsViewModel, "clickHandler");
        clickHandler = sensorsViewModel;
    }
}
