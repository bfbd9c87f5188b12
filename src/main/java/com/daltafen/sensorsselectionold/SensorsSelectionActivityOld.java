/*
 * Shows the older sensors-selection screen, a list of sensor items in an EpoxyRecyclerView below a
 * toolbar. The constructor sets up the j_2 holder for the SensorsSelectionViewModel, and onCreate
 * reads the model through its getValue. onCreate then builds the Epoxy controller around that
 * model, inflates the binding, attaches the controller and a ListDecoration to the list, and
 * registers on the model's data with a StateCallback.
 */
package com.daltafen.sensorsselectionold;

import D9.j_2;

import G1.c_2;

import android.os.Bundle;
import android.view.MenuItem;

import callbacks.StateCallback;

import cb.t;

import com.airbnb.epoxy.EpoxyRecyclerView;

import component.AppComponent;

import decoration.ListDecoration;

import factory.ViewModelFactoryProducer;

import injection.ComponentHolder;

import injector.Injector;

import j.h;

import observers.ObserverAdapter;

import producers.ActivityScopeProducer;

import selectionbinding.ActivitySensorsSelectionBinding;

import selectionmodel.SensorsSelectionViewModel;

public final class SensorsSelectionActivityOld extends h {
    public ComponentHolder appComponent;
    public ActivitySensorsSelectionBinding binding;
    public SensorsSelectionEpoxyController epoxyController;
    /**
     * Built in the constructor, so it exists before onCreate runs; every later access goes through
     * getValue, not through a new instance.
     */
    public final j_2 viewModel;

    public SensorsSelectionActivityOld() {
        ViewModelFactoryProducer viewModelFactory = new ViewModelFactoryProducer(this, 23);
        this.viewModel = new j_2(t.a(SensorsSelectionViewModel.class), new ActivityScopeProducer(this, 4), viewModelFactory, new ActivityScopeProducer(this, 5));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent component = Injector.of(this).getAppComponent();
        Injector.checkNotNull(component);
        // The app component fetched from the Injector is wrapped here after super.onCreate, before
        // any view work.
        this.appComponent = new ComponentHolder(component, 5);
        j_2 delegate = this.viewModel;
        // The view model is passed as the controller's SensorClickHandler, so sensor clicks in the
        // list reach the same model that supplies the data.
        this.epoxyController = new SensorsSelectionEpoxyController((SensorsSelectionViewModel) delegate.getValue());
        // 2131427361 is the same id that this package's DataBinderMapperImpl maps to key 1, the
        // activity_sensors_selection layout, which has the toolbar and recyclerView fields used
        // below.
        ActivitySensorsSelectionBinding activityBinding = (ActivitySensorsSelectionBinding) c_2.c(this, 2131427361);
        cb.h.e(activityBinding, "setContentView(...)");
        D(activityBinding.toolbar);
        this.binding = activityBinding;
        if (activityBinding != null) {
            activityBinding.J0(this);
            SensorsSelectionEpoxyController sensorsSelectionEpoxyController = this.epoxyController;
            // The field was set a few lines earlier; this check guards only the read of the field
            // into a local.
            if (sensorsSelectionEpoxyController == null) {
                cb.h.j("epoxyController");
                throw null;
            }
            EpoxyRecyclerView epoxyRecyclerView = activityBinding.recyclerView;
            epoxyRecyclerView.setController(sensorsSelectionEpoxyController);
            // The decoration and the data registration come after setController, so the list
            // already has its controller when the first data arrives.
            epoxyRecyclerView.g(new ListDecoration(this, null, 6));
            ((SensorsSelectionViewModel) delegate.getValue()).data.e(this, new ObserverAdapter(new StateCallback(this, 21), 1));
            return;
        }
        // Reached only when the inflated binding is null; the throw null after the call ends
        // onCreate with no list set up.
        cb.h.j("activityBinding");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        cb.h.f(menuItem, "item");
        // Any item id other than 16908332 goes to the superclass; that one id calls onBackPressed
        // and reports the item as handled by returning true.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
