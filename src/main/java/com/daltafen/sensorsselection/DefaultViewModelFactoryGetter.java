/*
 * Hands the activity's g() result to the ViewModelLazy in SensorsSelectionActivity as its default
 * factory, read only when the lazy value is requested.
 */
package com.daltafen.sensorsselection;

import al.k_2;

import androidx.activity.ComponentActivity;

import zk.a_2;

public final class DefaultViewModelFactoryGetter extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object A() {
        return activity.g();
    }

    public DefaultViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
