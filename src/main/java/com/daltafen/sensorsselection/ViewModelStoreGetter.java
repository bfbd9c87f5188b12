/*
 * Gives ViewModelLazy the activity's ViewModelStore, read from o() each time the lazy asks, so the
 * view model lives in the activity's store.
 */
package com.daltafen.sensorsselection;

import al.j_2;
import al.k_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import zk.a_2;

public final class ViewModelStoreGetter extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object A() {
        ViewModelStore viewModelStore = activity.o();
        j_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
