/*
 * Screen that lists sensors for selection. The constructor sets up a ViewModelLazy whose store,
 * factory and default factory come from three small getter objects. onCreate builds the factory
 * from the SensorsRepository found through ComponentLocator, then creates the view model and the
 * epoxy controller. It inflates the layout with data binding, attaches the controller to the
 * recycler view and observes the view model's state, so each new SensorsState goes to the
 * controller.
 */
package com.daltafen.sensorsselection;

import al.a0_2;
import al.j_2;
import al.k_2;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.ComponentLocator;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

import data.SensorsRepository;

import databinding.ActivitySensorsSelectionBinding;

import factory.ViewModelFactory;

import ui.ListItemDecoration;

import v.b3_2;

import viewmodel.SensorsSelectionViewModel;

import zk.a_2;

public final class SensorsSelectionActivity extends AppCompatActivity {

    /**
     * Created on the first getValue call and reused on later calls.
     */
    public final ViewModelLazy viewModel;

    public ViewModelFactory viewModelFactory;
    public ActivitySensorsSelectionBinding binding;
    public SensorsSelectionEpoxyController epoxyController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SensorsRepository fragmentFactory = ComponentLocator.getComponent(this).sensorsRepository();
        b3_2.n(fragmentFactory);
        // Must run before the first viewModel.getValue below, because ViewModelFactoryGetter reads
        // this field at that moment; swapping the lines would give the lazy a null factory.
        viewModelFactory = new ViewModelFactory(fragmentFactory);
        // The view model also serves as the click handler for every list item.
        epoxyController = new SensorsSelectionEpoxyController((SensorsSelectionViewModel) viewModel.getValue());

        binding = (ActivitySensorsSelectionBinding) DataBindingUtil.setContentView(this, R.layout.activity_sensors_selection);

        S(binding.toolbar);
        binding.M0(this);
        EpoxyRecyclerView sensorsList = binding.recyclerView;
        sensorsList.setController(epoxyController);
        sensorsList.g(new ListItemDecoration(this, null, 6));

        ((SensorsSelectionViewModel) viewModel.getValue()).state.observe(this, new LiveDataObserverWrapper(new DataObserver(this)));
    }

    public SensorsSelectionActivity() {
        viewModel = new ViewModelLazy<>(
                a0_2.a(SensorsSelectionViewModel.class),
                new ViewModelStoreGetter(this),
                new ViewModelFactoryGetter(),
                new DefaultViewModelFactoryGetter(this)
        );
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        j_2.f(item, "item");
        // The toolbar's home arrow acts like the back button; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Hands the injected factory to the lazily created view model.
    private final class ViewModelFactoryGetter extends k_2 implements a_2 {

        ViewModelFactoryGetter() {
            super(0);
        }

        @Override
        public Object A() {
            return viewModelFactory;
        }
    }
}
