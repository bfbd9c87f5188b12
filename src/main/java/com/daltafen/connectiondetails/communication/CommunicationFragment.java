package com.daltafen.connectiondetails.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ClassRefs;
import unnamed.CommunicationFragmentBinding;
import unnamed.CommunicationViewModel;
import unnamed.ComponentLocator;
import unnamed.DataBindings;
import unnamed.DependencyChecks;
import unnamed.DividerDecoration;
import unnamed.EchoChecker;
import unnamed.FragmentCallback;
import unnamed.FragmentLambda;
import unnamed.KClassRef;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyRef;
import unnamed.LazyViewModel;
import unnamed.ObdStatsTracker;
import unnamed.ObserverLambda;
import unnamed.OwnerLambda;
import unnamed.StoreOwnerLambda;
import unnamed.ViewModelFactory;

public final class CommunicationFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;

    public AnalyticsInteractor analyticsInteractor;

    public final CommunicationEpoxyController epoxyController = new CommunicationEpoxyController();
    public CommunicationFragmentBinding binding;
    public final LazyViewModel viewModelLazy;

    public CommunicationFragment() {
        final int value = 8;
        final OwnerLambda data = new OwnerLambda(this, value);
        FragmentLambda data2 = new FragmentLambda(this, 6);
        FragmentLambda data3 = new FragmentLambda(data2, 7);
        final LazyMode mode = LazyMode.NONE;
        // The store and extras lambdas share this owner reference, so both resolve against the
        // same owner.
        final LazyRef ownerLazy = LazyFactory.create(mode, data3);
        final KClassRef context = ClassRefs.get(CommunicationViewModel.class);
        final StoreOwnerLambda data4 = new StoreOwnerLambda(ownerLazy, 4);
        final StoreOwnerLambda data5 = new StoreOwnerLambda(ownerLazy, 5);
        viewModelLazy = new LazyViewModel(context, data4, data, data5);
    }

    @Override // unnamed.BaseFragment
    public final void create(Bundle bundle) {
        super.create(bundle);
        // Both dependencies are looked up and checked in create, before any view exists.
        final AppComponent save = ComponentLocator.of(this);
        final AnalyticsInteractor analytics = save.analyticsInteractor();
        DependencyChecks.checkProvided(analytics);
        analyticsInteractor = analytics;
        final ObdStatsTracker data = (ObdStatsTracker) save.obdStatsTrackerProvider.get();
        DependencyChecks.checkProvided(data);
        // The factory is rebuilt from the tracker on every create.
        viewModelFactory = new ViewModelFactory(data, 2);
    }

    @Override
    public final View createView(LayoutInflater view, ViewGroup container) {
        view.getClass();
        int classMarker = CommunicationFragmentBinding.classMarker;
        final CommunicationFragmentBinding data = (CommunicationFragmentBinding) DataBindings.inflate(view, com.daltafen.piston.R.layout.fragment_communication, container, false);
        data.getClass();
        binding = data;
        data.recyclerView.setController(epoxyController);
        // A null item animator means list updates change rows without animation.
        binding.recyclerView.setItemAnimator(null);
        // The divider is added before the entries are observed. The observation is tied to the
        // view lifecycle owner, not the fragment.
        binding.recyclerView.f(new DividerDecoration(requireHostContext(), null, 6));
        ((CommunicationViewModel) viewModelLazy.getValue()).entries.observe(viewLifecycleOwner(), new ObserverLambda(new FragmentCallback(this, 7), 1));
        final View data2 = binding.root;
        data2.getClass();
        return data2;
    }

    @Override // unnamed.BaseFragment
    public final void resume() {
        // The flag is set directly instead of calling super.resume().
        superCalled = true;
        AnalyticsInteractor analytics = analyticsInteractor;
        // analyticsInteractor is assigned only in create. If throwUninitialized returns, throw
        // null still raises a NullPointerException.
        if (analytics == null) {
            EchoChecker.throwUninitialized("analyticsInteractor");
            throw null;
        } else {
            // Tracked on every resume, so each return to this screen is counted again.
            analytics.trackScreen(this, "Communication");
        }
    }
}
