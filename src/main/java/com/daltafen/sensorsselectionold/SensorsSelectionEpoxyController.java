/*
 * Builds one Epoxy model for each sensor item every time new SensorsSelectionData is set, giving
 * every model the same click handler taken in the constructor. Each model gets its sensor's
 * ordinal through n before its item and handler fields are filled.
 */
package com.daltafen.sensorsselectionold;

import cb.h;

import com.airbnb.epoxy.TypedEpoxyController;

import selectionmodel.SensorClickHandler;
import selectionmodel.SensorItem;
import selectionmodel.SensorItemModel;
import selectionmodel.SensorsSelectionData;

public final class SensorsSelectionEpoxyController extends TypedEpoxyController<SensorsSelectionData> {
    private final SensorClickHandler clickHandler;

    public SensorsSelectionEpoxyController(SensorClickHandler clickHandler) {
        super();
        h.f(clickHandler, "clickHandler");
        this.clickHandler = clickHandler;
    }

    @Override
    public void buildModels(SensorsSelectionData data) {
        h.f(data, "data");
        // Models are added in the order of data.items; an empty list adds none and leaves the list
        // empty.
        for (SensorItem item : data.items) {
            SensorItemModel model = new SensorItemModel();
            model.n(item.sensor.ordinal());
            model.p();
            model.item = item;
            SensorClickHandler handler = this.clickHandler;
            model.p();
            // All models share this one handler, the view model the activity passed in.
            model.clickHandler = handler;
            add(model);
        }
    }
}
