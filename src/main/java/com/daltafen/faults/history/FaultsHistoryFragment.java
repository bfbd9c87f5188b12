package com.daltafen.faults.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.daltafen.piston.R;

import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.ChannelEventViewModel;
import unnamed.DispatchLambda;
import unnamed.FragmentCallbackLambda;
import unnamed.FragmentFaultsHistoryBinding;
import unnamed.FragmentOwnerLambda;
import unnamed.InMemoryFileSystem0;
import unnamed.Injection;
import unnamed.LazyOwnerLambda;
import unnamed.ObserverLambda;
import unnamed.SharedSingletons;
import unnamed.SuspendBlock;
import unnamed.VehicleRepository;
import unnamed.ViewModelFactory;
import unnamed.bm4;
import unnamed.bz2;
import unnamed.g01;
import unnamed.mr4;
import unnamed.n13;
import unnamed.px7;
import unnamed.u22;
import unnamed.x80;
import unnamed.y73;
import unnamed.yw5;

public final class FaultsHistoryFragment extends u22 {
    public AnalyticsInteractor analyticsInteractor;
    public ViewModelFactory viewModelFactory;

    public final y73 viewModelLazy;
    public FragmentFaultsHistoryBinding fragmentBinding;

    /**
     * Stays null until F runs; H attaches it, so F must run before H.
     */
    public FaultsHistoryEpoxyController epoxyController;
    /**
     * Defaults to false, so the delete action stays hidden until this is set; P reads it.
     */
    public boolean deleteMenuVisible;

    public FaultsHistoryFragment() {
        InMemoryFileSystem0 ownerProducer = new InMemoryFileSystem0(this, 22);
        bz2 lazy = mr4.x(n13.NONE, new DispatchLambda(new FragmentOwnerLambda(this, 29), 0));

        viewModelLazy = new y73(bm4.a(ChannelEventViewModel.class),
                new LazyOwnerLambda(lazy, 22),
                ownerProducer,
                new LazyOwnerLambda(lazy, 23));
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        AppComponent appComponent = Injection.component(this);
        AnalyticsInteractor analytics = appComponent.analyticsInteractor();
        yw5.q(analytics);
        analyticsInteractor = analytics;
        VehicleRepository vehicleRepository = appComponent.vehicleRepository();
        yw5.q(vehicleRepository);
        BillingRepository billingRepository = appComponent.billingRepository();
        yw5.q(billingRepository);
        viewModelFactory = new ViewModelFactory(new ChannelEventViewModel(vehicleRepository,
                billingRepository), 8);
        // Built only after viewModelFactory is assigned, because it reads viewModelLazy.
        epoxyController = new FaultsHistoryEpoxyController((ChannelEventViewModel) viewModelLazy.getValue());
        x80.t(px7.w(this), null, null, new SuspendBlock(this, null, 8), 3);
    }

    @Override
    public final void G(Menu menu, MenuInflater inflater) {
        // The inflated menu holds forever_delete_history, whose visibility P sets from
        // deleteMenuVisible.
        inflater.inflate(R.menu.history_action_menu, menu);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        fragmentBinding = (FragmentFaultsHistoryBinding) g01.b(inflater, R.layout.fragment_faults_history, container, false);
        fragmentBinding.m(this);
        fragmentBinding.recyclerView.setController(epoxyController);
        fragmentBinding.swipeRefreshLayout.setColorSchemeColors(Y().getColor(R.color.colorPrimary));
        // Turn on the options menu and refresh it if the fragment is shown
        if (!V) {
            V = true;
            if (z() && !A()) {
                M.J.invalidateOptionsMenu();
            }
        }
        ((ChannelEventViewModel) viewModelLazy.getValue()).events.e(w(), new ObserverLambda(new FragmentCallbackLambda(this, 17), 6));

        View view = fragmentBinding.d;
        return view;
    }

    @Override
    public final boolean N(MenuItem item) {
        // Returns true only for the delete action, so other items go on to default handling.
        // Deletion is signalled through eventFlow, not done here.
        if (item.getItemId() == R.id.forever_delete_history) {
            ((ChannelEventViewModel) viewModelLazy.getValue()).eventFlow.q(SharedSingletons.second);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void P(Menu menu) {
        MenuItem item = menu.findItem(R.id.forever_delete_history);
        // findItem gives null when the menu lacks the item; then the flag has no effect.
        if (item != null) item.setVisible(deleteMenuVisible);
    }

    @Override
    public final void Q() {
        X = true;
        // analyticsInteractor is set in F, so Q must not run before F.
        analyticsInteractor.logScreen(this, "FaultsHistory");
    }
}
