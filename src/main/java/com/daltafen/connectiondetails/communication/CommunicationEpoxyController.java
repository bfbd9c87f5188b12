package com.daltafen.connectiondetails.communication;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.CommunicationItemModel;
import unnamed.CommunicationLogEntry;

public final class CommunicationEpoxyController extends TypedEpoxyController {

    public void buildModels(List<CommunicationLogEntry> data) {
        data.getClass();
        // A null list fails at getClass(). Each entry's key becomes its model id, so keys should
        // be unique within one list for Epoxy's diffing.
        for (CommunicationLogEntry params : data) {
            final CommunicationItemModel data2 = new CommunicationItemModel();
            data2.setId(params.key);
            data2.markChanged();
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
