/*
 * Screen that lists freeze frame sensor values. onCreate pulls the dependencies from the app
 * component and wraps a new FreezeFrameViewModel in a ViewModelFactory. viewModelLazy resolves the
 * view model through that factory on first getValue, so onCreate has to run before onCreateView.
 * onCreateView binds the list and observes the view model's state, passing the items to the Epoxy
 * controller and the busy flag to the refresh spinner. onResume reports the screen to analytics.
 */
package com.daltafen.faults.freezeframe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.daltafen.piston.R;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Reflection;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.DataCollector;
import unnamed.FaultsListState;
import unnamed.FaultsReadoutController;
import unnamed.FragmentFreezeFrameBinding;
import unnamed.FreezeFrameViewModel;
import unnamed.MultiHandler;
import unnamed.SensorSettings;
import unnamed.ViewModelFactory;

public final class FreezeFrameFragment extends Fragment {
    /**
     * Null until onCreate assigns it; onResume reads it.
     */
    public AnalyticsInteractor analyticsInteractor;
    /**
     * Null until onCreate; viewModelLazy reads it only when first asked for a value.
     */
    public ViewModelFactory viewModelFactory;

    public final ViewModelLazy viewModelLazy;
    /**
     * Replaced on every onCreateView, so it always refers to the current view.
     */
    public FragmentFreezeFrameBinding fragmentBinding;

    public final FreezeFrameEpoxyController epoxyController;

    public FreezeFrameFragment() {
        // The factory is supplied through a lambda that reads the field at first use rather than
        // now, when it is still null.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FreezeFrameViewModel.class),
                this::getViewModelStore,
                () -> viewModelFactory,
                this::getDefaultViewModelCreationExtras);

        // Created with the fragment, before any view exists, so onCreateView can always attach it.
        epoxyController = new FreezeFrameEpoxyController();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills analyticsInteractor for onResume and viewModelFactory for the view model; both are read
        // only after this runs.
        AppComponent appComponent = Components.from(requireActivity());
        AnalyticsInteractor analytics = appComponent.analyticsInteractor();
        Preconditions.checkNotNullFromComponent(analytics);
        analyticsInteractor = analytics;
        ConnectionManager2 connectionManager = appComponent.connectionManager();
        Preconditions.checkNotNullFromComponent(connectionManager);
        FaultsReadoutController readoutController = appComponent.faultsReadoutController();
        Preconditions.checkNotNullFromComponent(readoutController);
        DataCollector dataCollector = appComponent.dataCollector();
        Preconditions.checkNotNullFromComponent(dataCollector);
        // Taken from a provider and cast, unlike the other dependencies, which come from direct
        // accessors.
        SensorSettings sensorSettings = (SensorSettings) appComponent.sensorSettingsProvider.get();
        Preconditions.checkNotNullFromComponent(sensorSettings);
        MultiHandler connectionHandlerFactory = appComponent.multiHandler();
        BillingRepository billingRepo = appComponent.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepo);
        // The view model is built here with all its dependencies and given to the factory that
        // viewModelLazy reads.
        viewModelFactory = new ViewModelFactory(new FreezeFrameViewModel(connectionManager,
                readoutController,
                dataCollector,
                sensorSettings,
                connectionHandlerFactory,
                billingRepo), 11);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = (FragmentFreezeFrameBinding) DataBindings.inflate(inflater, R.layout.fragment_freeze_frame, container, false);
        fragmentBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimary));
        // The controller already exists from construction, so each new view reattaches the same
        // instance.
        fragmentBinding.recyclerView.setController(epoxyController);
        fragmentBinding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Ties the binding's observers to the view's lifetime, not to the fragment's.
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentBinding.setViewModel((FreezeFrameViewModel) viewModelLazy.getValue());
        ((FreezeFrameViewModel) viewModelLazy.getValue()).stateFlowEmitterAlias.observe(getViewLifecycleOwner(), state -> {
            // The observer is registered with the view lifecycle owner, so it is dropped when the
            // view is destroyed and registered again with the next view.
            FaultsListState listState = (FaultsListState) state;
            // setData rebuilds every model from the new list; the whole list is replaced each
            // time.
            epoxyController.setData((java.util.List) listState.items);
            // The spinner still shows while busy, even though the user cannot start a swipe.
            fragmentBinding.swipeRefreshLayout.setRefreshing(listState.busy);
        });
        // The freeze frame is read after each faults read, so a swipe only shows the current state.
        fragmentBinding.swipeRefreshLayout.setEnabled(false);

        View view = fragmentBinding.getRoot();
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // "FreezeFrame" is the screen name sent on every resume.
        analyticsInteractor.trackScreen(this, "FreezeFrame");
    }
}
