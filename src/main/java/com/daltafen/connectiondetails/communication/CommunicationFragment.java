/*
 * Screen listing communication log entries through an Epoxy controller fed by the view model's
 * entries. onCreate pulls the analytics interactor and stats tracker from the activity's component
 * and builds the view-model factory. The view model must not be read before that, because the
 * delegate's factory lambda reads the field. onCreateView attaches the controller and observes
 * entries for the view's lifetime, and onResume reports the screen to analytics.
 */
package com.daltafen.connectiondetails.communication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.CommunicationFragmentBinding;
import unnamed.CommunicationViewModel;
import unnamed.Components;
import unnamed.DataBindings;
import unnamed.ObdStatsTracker;
import unnamed.StoreProducer;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

public final class CommunicationFragment extends Fragment {

    /**
     * Null until onCreate; reading the view model earlier would give the delegate no factory.
     */
    public ViewModelFactory viewModelFactory;

    public AnalyticsInteractor analyticsInteractor;

    public final CommunicationEpoxyController epoxyController = new CommunicationEpoxyController();
    public CommunicationFragmentBinding binding;
    public final ViewModelDelegate viewModelLazy;

    public CommunicationFragment() {
        // Reads the field when called rather than at construction, so the factory set later in
        // onCreate is the one used.
        final Function0 data = () -> viewModelFactory;
        StoreProducer data2 = new StoreProducer(this, 13);
        StoreProducer data3 = new StoreProducer(data2, 14);
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        final Lazy ownerLazy = LazyKt.lazy(mode, data3);
        final KClass context = Reflection.getOrCreateKotlinClass(CommunicationViewModel.class);
        final StoreProducer data4 = new StoreProducer(ownerLazy, 2);
        final StoreProducer data5 = new StoreProducer(ownerLazy, 3);
        viewModelLazy = new ViewModelDelegate(context, data4, data, data5);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Preconditions throws if the component returns null for either dependency, so both fields
        // are set once onCreate completes.
        final AppComponent save = Components.from(requireActivity());
        final AnalyticsInteractor analytics = save.analyticsInteractor();
        Preconditions.checkNotNullFromComponent(analytics);
        analyticsInteractor = analytics;
        final ObdStatsTracker data = (ObdStatsTracker) save.connectionLogProvider.get();
        Preconditions.checkNotNullFromComponent(data);
        // A fresh view model wrapping the tracker is created on every onCreate, and the factory
        // hands it to the delegate.
        viewModelFactory = new ViewModelFactory(new CommunicationViewModel(data), 2);
    }

    @Override
    public final View onCreateView(LayoutInflater view, ViewGroup container, Bundle savedInstanceState) {
        view.getClass();
        int classMarker = CommunicationFragmentBinding.classMarker;
        final CommunicationFragmentBinding data = (CommunicationFragmentBinding) DataBindings.inflate(view, com.daltafen.piston.R.layout.fragment_communication, container, false);
        data.getClass();
        binding = data;
        data.recyclerView.setController(epoxyController);
        // With no item animator, list updates from setData appear without change animations.
        binding.recyclerView.setItemAnimator(null);
        // A vertical divider is drawn between rows.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        ((CommunicationViewModel) viewModelLazy.getValue()).entries.observe(getViewLifecycleOwner(), epoxyController::setData);
        final View data2 = binding.root;
        data2.getClass();
        return data2;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsInteractor analytics = analyticsInteractor;
        // Null here means onCreate did not run, and the check throws naming the property.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
            throw null;
        } else {
            analytics.trackScreen(this, "Communication");
        }
    }
}
