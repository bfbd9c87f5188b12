/*
 * Shows the fault list screen. onCreate takes the analytics tracker and the view model's
 * dependencies from the activity's component, then wraps a new view model in a factory.
 * onCreateView inflates the layout, gets the view model lazily through that factory, and feeds
 * each list state into the Epoxy controller and the refresh spinner. onResume reports the screen
 * to analytics. onCreate must run before the view is created, because the lazy view model reads
 * viewModelFactory on first use.
 */
package com.daltafen.faults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.daltafen.piston.R;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Reflection;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.FaultDescriptionRepository;
import unnamed.FaultsListState;
import unnamed.FaultsReadoutController;
import unnamed.FaultsViewModel2;
import unnamed.FragmentFaultsBinding;
import unnamed.RemoteConfigValues;
import unnamed.ViewModelFactory;

public final class FaultsFragment extends Fragment {
    public AnalyticsInteractor analyticsInteractor;
    /**
     * One controller per fragment instance, created with it and attached to each new recycler view
     * in onCreateView.
     */
    public final FaultsEpoxyController epoxyController;
    public FragmentFaultsBinding fragmentBinding;
    
    
    public ViewModelFactory viewModelFactory;
    /**
     * Resolved on the first getValue, not in the constructor. The factory lambda reads
     * viewModelFactory at that moment, so the field must already be set.
     */
    public final ViewModelLazy viewModel$delegate;
    
    public FaultsFragment() {
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaultsViewModel2.class), this::getViewModelStore, () -> viewModelFactory, this::getDefaultViewModelCreationExtras);
        this.epoxyController = new FaultsEpoxyController();
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppComponent component = Components.from(requireActivity());
        final AnalyticsInteractor analyticsTracker = component.analyticsInteractor();
        // Each dependency is checked for null as it comes from the component, so a missing one
        // fails here and not inside the view model.
        Preconditions.checkNotNullFromComponent(analyticsTracker);
        this.analyticsInteractor = analyticsTracker;
        final FaultDescriptionRepository faultRepository = component.faultDescriptionRepository();
        Preconditions.checkNotNullFromComponent(faultRepository);
        final BillingRepository billingRepository = component.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepository);
        final RemoteConfigValues remoteConfigValues = component.remoteConfigValues();
        Preconditions.checkNotNullFromComponent(remoteConfigValues);
        final FaultsReadoutController faultsReadoutController = component.faultsReadoutController();
        Preconditions.checkNotNullFromComponent(faultsReadoutController);
        final ConnectionManager2 connectionManager = component.connectionManager();
        Preconditions.checkNotNullFromComponent(connectionManager);
        // A new view model is built on every onCreate, but the ViewModelStore asks the factory
        // only when it holds none yet, so on a recreated fragment this instance may go unused.
        final FaultsViewModel2 viewModel = new FaultsViewModel2(faultRepository, billingRepository, remoteConfigValues, faultsReadoutController, connectionManager);
        this.viewModelFactory = new ViewModelFactory(viewModel, 10);
    }
    
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        // Inflated without attaching (false); the given parent only supplies the layout
        // parameters.
        final FragmentFaultsBinding fragmentFaultsBinding = (FragmentFaultsBinding) DataBindings.inflate(inflater, R.layout.fragment_faults, viewGroup, false);
        this.fragmentBinding = fragmentFaultsBinding;
        // The lifecycle owner is set before the view model, so LiveData used by the layout's
        // binding expressions is observed against this fragment's view.
        fragmentFaultsBinding.setLifecycleOwner(getViewLifecycleOwner());
        this.fragmentBinding.setViewModel((FaultsViewModel2)this.viewModel$delegate.getValue());
        this.fragmentBinding.epoxyRecyclerView.setController(this.epoxyController);
        this.fragmentBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimary));
        ((FaultsViewModel2)this.viewModel$delegate.getValue()).getFaultsStateView().observe(getViewLifecycleOwner(), (FaultsListState state) -> {
            // Each emitted state replaces the controller's whole data set, which rebuilds every
            // model, and its busy flag drives the refresh spinner.
            this.epoxyController.setData((java.util.List) state.items);
            this.fragmentBinding.swipeRefreshLayout.setRefreshing(state.busy);
        });
        // A swipe reads the codes again, as the scan button does.
        this.fragmentBinding.swipeRefreshLayout.setOnRefreshListener(((FaultsViewModel2)this.viewModel$delegate.getValue())::refresh);
        final View root = this.fragmentBinding.root;
        return root;
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // analyticsInteractor is assigned only in onCreate in this class. If it has not run, trackScreen
        // is called on null and throws NullPointerException.
        final AnalyticsInteractor analyticsTracker = this.analyticsInteractor;
        analyticsTracker.trackScreen(this, "Faults");
    }
}
