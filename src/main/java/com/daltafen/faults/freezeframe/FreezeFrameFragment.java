package com.daltafen.faults.freezeframe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltafen.piston.R;

import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.ConnectionManager2;
import unnamed.DataCollector;
import unnamed.DispatchLambda;
import unnamed.FaultsReadoutController;
import unnamed.FragmentCallbackLambda;
import unnamed.FragmentFreezeFrameBinding;
import unnamed.FreezeFrameViewModel;
import unnamed.InMemoryFileSystem0;
import unnamed.IndexedLambda;
import unnamed.Injection;
import unnamed.LazyOwnerLambda;
import unnamed.ListDividerDecoration;
import unnamed.MultiHandler;
import unnamed.ObserverLambda;
import unnamed.SensorSettings;
import unnamed.ViewModelFactory;
import unnamed.bm4;
import unnamed.bz2;
import unnamed.g01;
import unnamed.mr4;
import unnamed.n13;
import unnamed.u22;
import unnamed.y73;
import unnamed.yw5;

public final class FreezeFrameFragment extends u22 {
    public AnalyticsInteractor analyticsInteractor;
    public ViewModelFactory viewModelFactory;

    public final y73 viewModelLazy;
    public FragmentFreezeFrameBinding fragmentBinding;

    public final FreezeFrameEpoxyController epoxyController;

    public FreezeFrameFragment() {
        InMemoryFileSystem0 ownerProducer = new InMemoryFileSystem0(this, 26);
        bz2 lazy = mr4.x(n13.NONE, new DispatchLambda(new DispatchLambda(this, 5), 6));
        viewModelLazy = new y73(bm4.a(FreezeFrameViewModel.class),
                new LazyOwnerLambda(lazy, 26),
                ownerProducer,
                new LazyOwnerLambda(lazy, 27));

        // Created with the fragment, before any view exists, so H can always attach it.
        epoxyController = new FreezeFrameEpoxyController();
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        // Fills analyticsInteractor for Q and viewModelFactory for the view model; both are read
        // only after this runs.
        AppComponent appComponent = Injection.component(this);
        AnalyticsInteractor analytics = appComponent.analyticsInteractor();
        yw5.q(analytics);
        analyticsInteractor = analytics;
        ConnectionManager2 connectionManager = appComponent.connectionManager();
        yw5.q(connectionManager);
        FaultsReadoutController readoutController = (FaultsReadoutController) appComponent.faultsReadoutControllerProvider.get();
        yw5.q(readoutController);
        DataCollector dataCollector = (DataCollector) appComponent.dataCollectorProvider.get();
        yw5.q(dataCollector);
        SensorSettings sensorSettings = (SensorSettings) appComponent.sensorSettingsProvider.get();
        yw5.q(sensorSettings);
        MultiHandler connectionHandlerFactory = appComponent.multiHandler();
        BillingRepository billingRepo = appComponent.billingRepository();
        yw5.q(billingRepo);
        // A new FreezeFrameViewModel is built on every call, from the dependencies fetched just
        // above.
        viewModelFactory = new ViewModelFactory(new FreezeFrameViewModel(connectionManager,
                readoutController,
                dataCollector,
                sensorSettings,
                connectionHandlerFactory,
                billingRepo,
                new IndexedLambda(28)), 11);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        fragmentBinding = (FragmentFreezeFrameBinding) g01.b(inflater, R.layout.fragment_freeze_frame, container, false);
        // Uses the app's primary color for the refresh spinner.
        fragmentBinding.swipeRefreshLayout.setColorSchemeColors(Y().getColor(R.color.colorPrimary));
        fragmentBinding.recyclerView.setController(epoxyController);
        // Adds a divider between rows of the list.
        fragmentBinding.recyclerView.f(new ListDividerDecoration(Y(), null, 6));
        fragmentBinding.m(this);
        // The view model is bound to the layout, and its state is then observed through the same
        // viewModelLazy.
        fragmentBinding.setViewModel((FreezeFrameViewModel) viewModelLazy.getValue());
        ((FreezeFrameViewModel) viewModelLazy.getValue()).stateFlowEmitterAlias.e(w(), new ObserverLambda(new FragmentCallbackLambda(this, 22), 8));

        // The binding's root is returned as the fragment's view.
        View view = fragmentBinding.d;
        return view;
    }

    @Override
    public final void Q() {
        X = true;
        // "FreezeFrame" is the screen name sent on every call, so it logs again each time the
        // screen returns.
        analyticsInteractor.logScreen(this, "FreezeFrame");
    }
}
