package com.daltafen.connectiondetails.communication;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.CommunicationItemModel;
import unnamed.ObdLogEntry;

public final class CommunicationEpoxyController extends TypedEpoxyController {

    public void buildModels(List<ObdLogEntry> data) {
        data.getClass();
        // A null list fails at getClass(). Each entry's id becomes its model id, so ids should
        // be unique within one list for Epoxy's diffing.
        for (ObdLogEntry params : data) {
            final CommunicationItemModel data2 = new CommunicationItemModel();
            data2.id(params.id);
            data2.entry = params;
            add(data2);
        }
    }

    @Override
    public void buildModels(Object data) {
        // Untyped entry point from the Epoxy base class. A non-List argument throws
        // ClassCastException.
        buildModels((List) data);
    }
}
