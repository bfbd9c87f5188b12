/*
 * Shows live sensor data in an Epoxy list backed by a SensorViewModel. onCreate takes its
 * dependencies from the activity's AppComponent, builds a SensorViewModel, wraps it in a
 * ViewModelFactory and then creates the list controller from the view model read through
 * viewModelLazy. onCreateView inflates the list layout, attaches the controller and a spacing
 * decoration, and observes pendingUpdatesRef for the lifetime of the view. onResume subscribes to
 * sensorsMutableRef and tracks the screen, and onPause and onDestroyView clear that subscription.
 */
package com.daltafen.livedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;

import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.FactoryProducer;
import unnamed.FragmentLambda;
import unnamed.FragmentLiveDataBinding;
import unnamed.MultiHandler;
import unnamed.MultiTypeHolder;
import unnamed.ObserverAdapter;
import unnamed.O2SensorTracker;
import unnamed.ResultHolder;
import unnamed.SchedulerProvider;
import unnamed.SensorSettings;
import unnamed.SensorViewModel;
import unnamed.SpacingItemDecoration;
import unnamed.StoreProducer;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

public final class LiveDataFragment extends Fragment {

    public FragmentLiveDataBinding fragmentBinding;

    /**
     * Resolved on the first getValue call. Its owner is a kotlin Lazy created with
     * LazyThreadSafetyMode.NONE, which computes once but does no synchronization.
     */
    public final ViewModelDelegate viewModelLazy;

    /**
     * Holds the subscription made in onResume. Because it is cleared on pause, each resume starts
     * with a single live subscription.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ViewModelFactory factory;

    public LiveDataEpoxyController epoxyController;

    public AnalyticsInteractor analyticsInteractor;

    public LiveDataFragment() {
        FactoryProducer factoryProducer = new FactoryProducer(this, 4);
        StoreProducer fragmentProducer = new StoreProducer(this, 13);
        // The store and extras producers both read the same lazy owner, so that owner is computed
        // at most once.
        StoreProducer ownerProducer = new StoreProducer(fragmentProducer, 14);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SensorViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 2);
        StoreProducer extrasProducer = new StoreProducer(owner, 3);
        viewModelLazy = new ViewModelDelegate(
                viewModelClass,
                storeProducer,
                factoryProducer,
                extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireActivity throws if the fragment is not attached to an activity. In onCreate it is
        // attached.
        AppComponent component = Components.from(requireActivity());
        AnalyticsInteractor analyticsInteractor = component.analyticsInteractor();
        Preconditions.checkNotNullFromComponent(analyticsInteractor);
        this.analyticsInteractor = analyticsInteractor;

        ConnectionManager2 connectionManager = component.connectionManager();
        Preconditions.checkNotNullFromComponent(connectionManager);

        O2SensorTracker o2SensorTracker = component.o2SensorTracker();
        Preconditions.checkNotNullFromComponent(o2SensorTracker);

        SensorSettings sensorSettings = (SensorSettings) component.sensorSettingsProvider.get();
        Preconditions.checkNotNullFromComponent(sensorSettings);

        // Unlike the other component results, multiHandler is passed on without a null check.
        MultiHandler multiHandler = component.multiHandler();
        ResultHolder resultHolder = component.resultHolder();
        Preconditions.checkNotNullFromComponent(resultHolder);

        SchedulerProvider clock = new SchedulerProvider();

        SensorViewModel viewModel = new SensorViewModel(
                connectionManager,
                o2SensorTracker,
                sensorSettings,
                multiHandler,
                resultHolder,
                clock);
        // The factory is assigned before viewModelLazy is first read on the next line.
        this.factory = new ViewModelFactory(viewModel, 13);

        // The controller keeps this view model for the notice models it builds.
        this.epoxyController = new LiveDataEpoxyController((SensorViewModel) viewModelLazy.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLiveDataBinding binding = (FragmentLiveDataBinding) DataBindings.inflate(
                inflater, com.daltafen.piston.R.layout.fragment_live_data, container, false);
        // Kept in a field so the binding, and its recycler view, stay reachable outside this
        // method.
        fragmentBinding = binding;

        EpoxyRecyclerView recyclerView = binding.recyclerView;
        recyclerView.setController(epoxyController);

        // The decoration receives a set holding only the sensors-not-available warning layout,
        // plus the value 2.
        fragmentBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(
                requireContext(),
                SetsKt.setOf(Integer.valueOf(com.daltafen.piston.R.layout.epoxy_item_sensors_not_available_warning)),
                2));

        MutableLiveData states = ((SensorViewModel) viewModelLazy.getValue()).pendingUpdatesRef;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        FragmentLambda fragmentCallback = new FragmentLambda(this, 1);
        ObserverAdapter observer = new ObserverAdapter(fragmentCallback, 11);
        // Observing with the view lifecycle owner stops delivery once this view is destroyed. A
        // recreated view registers a fresh observer instead of adding to an old one.
        states.observe(viewLifecycleOwner, observer);

        return fragmentBinding.root;
    }

    @Override
    public final void onPause() {
        // Clears the subscription made in onResume, so nothing from sensorsMutableRef is received
        // while the fragment is paused.
        this.disposables.clear();
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        // Drops the subscriptions collected in onResume. Each resume adds to disposables, and
        // onPause also clears them.
        this.disposables.clear();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A PublishSubject only sends items emitted after a subscription starts, so sensor values
        // emitted while the fragment was paused are not replayed here.
        PublishSubject sensorLiveData = ((SensorViewModel) viewModelLazy.getValue()).sensorsMutableRef;
        MultiTypeHolder onSensors = new MultiTypeHolder(this, 29);
        disposables.add(sensorLiveData.subscribe((Consumer) onSensors));

        // Records the screen under the name "LiveData" each time the fragment resumes.
        analyticsInteractor.trackScreen(this, "LiveData");
    }
}
