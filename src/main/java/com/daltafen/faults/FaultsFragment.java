package com.daltafen.faults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltafen.piston.R;

import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppComponentLocator;
import unnamed.BillingRepository;
import unnamed.ClockFactory;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.FactoryProducer;
import unnamed.FaultRepository;
import unnamed.FaultsReadoutController;
import unnamed.FaultsViewModel2;
import unnamed.FragmentFaultsBinding;
import unnamed.FragmentObserver;
import unnamed.ObserverWrapper;
import unnamed.OwnerProducer;
import unnamed.RemoteConfigValues;
import unnamed.StoreProducer;
import unnamed.ViewModelFactory;
import unnamed.bm4;
import unnamed.bz2;
import unnamed.mr4;
import unnamed.n13;
import unnamed.u22;
import unnamed.y73;
import unnamed.yw5;

public final class FaultsFragment extends u22 {
    public AnalyticsTracker analyticsInteractor;
    public final FaultsEpoxyController epoxyController;
    public FragmentFaultsBinding fragmentBinding;
    
    
    public ViewModelFactory viewModelFactory;
    public final y73 viewModel$delegate;
    
    /**
     * The view model is resolved lazily through viewModel$delegate. The epoxy controller is
     * created once and reused by every view this fragment inflates.
     */
    public FaultsFragment() {
        final FactoryProducer factory = new FactoryProducer(this, 20);
        final OwnerProducer ownerProducer = new OwnerProducer(this, 25);
        final bz2 ownerLazy = mr4.x(n13.NONE, new OwnerProducer(ownerProducer, 26));
        this.viewModel$delegate = new y73(bm4.a(FaultsViewModel2.class), new StoreProducer(ownerLazy, 18), factory, new StoreProducer(ownerLazy, 19));
        this.epoxyController = new FaultsEpoxyController();
    }
    
    @Override
    public final void F(final Bundle savedInstanceState) {
        super.F(savedInstanceState);
        final AppComponent component = AppComponentLocator.findComponent(this);
        final AnalyticsTracker analyticsTracker = component.analyticsTracker();
        yw5.q(analyticsTracker);
        this.analyticsInteractor = analyticsTracker;
        final FaultRepository faultRepository = (FaultRepository)component.faultRepositoryProvider.get();
        yw5.q(faultRepository);
        final BillingRepository billingRepository = component.billingRepository();
        yw5.q(billingRepository);
        final RemoteConfigValues remoteConfigValues = component.remoteConfigValues();
        yw5.q(remoteConfigValues);
        final FaultsReadoutController faultsReadoutController = (FaultsReadoutController)component.faultsReadoutControllerProvider.get();
        yw5.q(faultsReadoutController);
        final ConnectionManager2 connectionManager = component.connectionManager();
        yw5.q(connectionManager);
        // A new FaultsViewModel2 is built on every call and is kept only inside viewModelFactory.
        final FaultsViewModel2 viewModel = new FaultsViewModel2(faultRepository, billingRepository, remoteConfigValues, faultsReadoutController, connectionManager, new ClockFactory(28));
        this.viewModelFactory = new ViewModelFactory(viewModel, 10);
    }
    
    @Override
    public final View H(final LayoutInflater inflater, final ViewGroup viewGroup) {
        // fragmentBinding is replaced on every call, so it always refers to the most recently
        // inflated layout.
        final FragmentFaultsBinding fragmentFaultsBinding = DataBindings.inflate(inflater, R.layout.fragment_faults, viewGroup, false);
        this.fragmentBinding = fragmentFaultsBinding;
        // The lifecycle owner is set before the view model, so LiveData used by the layout's
        // binding expressions is observed against this fragment.
        fragmentFaultsBinding.setLifecycleOwner(this);
        this.fragmentBinding.setViewModel((FaultsViewModel2)this.viewModel$delegate.getValue());
        this.fragmentBinding.epoxyRecyclerView.setController(this.epoxyController);
        this.fragmentBinding.swipeRefreshLayout.setColorSchemeColors(this.Y().getColor(R.color.colorPrimary));
        ((FaultsViewModel2)this.viewModel$delegate.getValue()).state.observe(this.w(), new ObserverWrapper(new FragmentObserver(this, 15), 4));
        final View root = this.fragmentBinding.root;
        return root;
    }
    
    @Override
    public final void Q() {
        // marks the lifecycle callback as handled, as the base implementation does
        this.X = true;
        // analyticsInteractor is assigned only in F in this class. If F has not run, trackScreen
        // is called on null and throws NullPointerException.
        final AnalyticsTracker analyticsTracker = this.analyticsInteractor;
        analyticsTracker.trackScreen(this, "Faults");
    }
}
