/*
 * Forwards each SensorsState the view model emits to the activity's epoxy controller. The activity
 * registers it through LiveDataObserverWrapper.
 */
package com.daltafen.sensorsselection;

import al.j_2;
import al.k_2;

import viewmodel.SensorsState;

import zk.l_2;

public final class DataObserver extends k_2 implements l_2 {
    public final SensorsSelectionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        SensorsState sensorsState = (SensorsState) obj;
        SensorsSelectionEpoxyController epoxyController = activity.epoxyController;
        // onCreate sets the controller before observing starts; if it is still null here, the call
        // does not return normally.
        if (epoxyController == null) {
            j_2.l("epoxyController");
            throw null;
        }
        epoxyController.setData(sensorsState);
        return qk.l_2.a;
    }

    public DataObserver(SensorsSelectionActivity activity) {
        super(1);
        this.activity = activity;
    }
}
