package com.daltafen.livedata.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.BillingRepository;
import unnamed.ChainedFunction;
import unnamed.ChartsObserver;
import unnamed.ChartsViewModel;
import unnamed.ClockSource;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.DisposableBag;
import unnamed.DisposableBags;
import unnamed.EventObserver;
import unnamed.EventSource;
import unnamed.FragmentChartsBinding;
import unnamed.FragmentProvider;
import unnamed.ItemSpacingDecoration;
import unnamed.KClass;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyMode;
import unnamed.LazyViewModel;
import unnamed.LifecycleOwner;
import unnamed.LiveDataSource;
import unnamed.MainViewModel;
import unnamed.MultiHandler;
import unnamed.O2SensorTracker;
import unnamed.ObserverWrapper;
import unnamed.OwnerAccessor;
import unnamed.ProvisionChecks;
import unnamed.Reflection;
import unnamed.ResultHolder;
import unnamed.SensorRepository;
import unnamed.SensorSettings;
import unnamed.Sets;
import unnamed.ViewCallback;
import unnamed.ViewModelFactory;

/**
 * Lists the sensor charts using two view models. The charts view model drives the list and events,
 * and the main view model handles empty-state clicks.
 */
public final class ChartsFragment extends BaseFragment {
    public AnalyticsInteractor analyticsInteractor;
    public final LazyViewModel chartsViewModel$delegate;
    public ViewModelFactory chartsViewModelFactory;
    public ChartsEpoxyController epoxyController;
    public FragmentChartsBinding fragmentBinding;
    public ViewModelFactory mainViewModelFactory;
    public final LazyViewModel viewModel$delegate;
    public final DisposableBag subscriptions;

    public ChartsFragment() {
        // both view models are resolved lazily through their owners, using the factories created in onCreate
        FragmentProvider chartsFactoryProducer = new FragmentProvider(this, 0);
        ChainedFunction fragmentOwner = new ChainedFunction(this, 4);
        ChainedFunction chartsOwnerProducer = new ChainedFunction(fragmentOwner, 5);
        LazyMode mode = LazyMode.NONE;
        Lazy chartsOwner = LazyKt.lazy(mode, chartsOwnerProducer);
        KClass chartsClass = Reflection.getOrCreateKotlinClass(ChartsViewModel.class);
        OwnerAccessor chartsStore = new OwnerAccessor(chartsOwner, 2);
        OwnerAccessor chartsExtras = new OwnerAccessor(chartsOwner, 3);
        this.chartsViewModel$delegate = new LazyViewModel(chartsClass, chartsStore, chartsFactoryProducer, chartsExtras);
        FragmentProvider mainOwnerProducer = new FragmentProvider(this, 1);
        FragmentProvider mainFactoryProducer = new FragmentProvider(this, 2);
        Lazy mainOwner = LazyKt.lazy(mode, new ChainedFunction(mainOwnerProducer, 3));
        KClass mainClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        OwnerAccessor mainStore = new OwnerAccessor(mainOwner, 0);
        OwnerAccessor mainExtras = new OwnerAccessor(mainOwner, 1);
        this.viewModel$delegate = new LazyViewModel(mainClass, mainStore, mainFactoryProducer, mainExtras);
        this.subscriptions = new DisposableBag();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent appComponent = Components.of(this);
        AnalyticsInteractor analyticsInteractor = appComponent.analyticsInteractor();
        ProvisionChecks.checkNotNull(analyticsInteractor);
        this.analyticsInteractor = analyticsInteractor;
        O2SensorTracker o2SensorTracker = appComponent.o2SensorTracker();
        ProvisionChecks.checkNotNull(o2SensorTracker);
        SensorSettings sensorSettings = (SensorSettings) appComponent.sensorSettingsProvider.get();
        ProvisionChecks.checkNotNull(sensorSettings);
        MultiHandler multiHandler = appComponent.multiHandler();
        ResultHolder resultHolder = appComponent.resultHolder();
        ProvisionChecks.checkNotNull(resultHolder);
        BillingRepository billingRepository = appComponent.billingRepository();
        ProvisionChecks.checkNotNull(billingRepository);
        ChartsViewModel chartsViewModel = new ChartsViewModel(o2SensorTracker, sensorSettings, multiHandler, resultHolder, billingRepository);
        this.chartsViewModelFactory = new ViewModelFactory(chartsViewModel, 1);
        ConnectionManager2 connectionManager = appComponent.requestSender();
        ProvisionChecks.checkNotNull(connectionManager);
        SensorRepository sensorRepository = (SensorRepository) appComponent.sensorRepositoryProvider.get();
        ProvisionChecks.checkNotNull(sensorRepository);
        O2SensorTracker mainSensorTracker = appComponent.o2SensorTracker();
        ProvisionChecks.checkNotNull(mainSensorTracker);
        BillingRepository mainBillingRepository = appComponent.billingRepository();
        ProvisionChecks.checkNotNull(mainBillingRepository);
        ClockSource clockSource = new ClockSource(28);
        MainViewModel mainViewModel = new MainViewModel(connectionManager, sensorRepository, mainSensorTracker, mainBillingRepository, clockSource);
        this.mainViewModelFactory = new ViewModelFactory(mainViewModel, 12);
        // Reading both lazy view models here creates them. That must come after both factories
        // above are assigned, or they would be resolved before a factory exists.
        this.epoxyController = new ChartsEpoxyController((ChartsViewModel) this.chartsViewModel$delegate.getValue(), (MainViewModel) this.viewModel$delegate.getValue());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // reading a static field keeps the binding class initialized before inflation
        int sdkInt = FragmentChartsBinding.SDK_INT;
        // attachToParent is false because the fragment's container attaches the returned root
        // itself.
        FragmentChartsBinding fragmentChartsBinding = (FragmentChartsBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_charts, viewGroup, false);
        this.fragmentBinding = fragmentChartsBinding;
        EpoxyRecyclerView epoxyRecyclerView = fragmentChartsBinding.list;
        ChartsEpoxyController chartsEpoxyController = this.epoxyController;
        epoxyRecyclerView.setController(chartsEpoxyController);
        this.fragmentBinding.list.addItemDecoration(new ItemSpacingDecoration(requireContext(),
                Sets.setOf(new Integer[]{com.daltafen.piston.R.layout.epoxy_item_header,
                com.daltafen.piston.R.layout.epoxy_item_premium_prompt,
                com.daltafen.piston.R.layout.epoxy_item_sensors_not_available_warning,
                com.daltafen.piston.R.layout.item_sensor_chart}), 2));
        LiveDataSource state = ((ChartsViewModel) this.chartsViewModel$delegate.getValue()).state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ViewCallback callback = new ViewCallback(this, 6);
        // The observer is tied to the view lifecycle, not the fragment. It stops when the view is
        // destroyed, and a recreated view does not stack a second observer.
        state.observe(viewLifecycleOwner, new ObserverWrapper(callback, 0));
        View root = this.fragmentBinding.root;
        return root;
    }

    @Override
    public final void onPause() {
        // The event subscription lives only from resume to pause. Clearing it here stops events
        // from reaching a paused fragment, and the next onResume does not add a duplicate.
        this.subscriptions.clear();
        // marks the base lifecycle call as made
        mCalled = true;
    }

    @Override
    public final void onResume() {
        // marks the base lifecycle call as made
        mCalled = true;
        EventSource events = ((ChartsViewModel) this.chartsViewModel$delegate.getValue()).events;
        ChartsObserver eventHandler = new ChartsObserver(this, 10);
        EventObserver eventObserver = new EventObserver(eventHandler);
        // Adding the observer to the bag is what lets onPause dispose of it. An observer left out
        // of the bag would keep receiving events after pause.
        events.subscribe(eventObserver);
        DisposableBags.addTo(this.subscriptions, eventObserver);
        // This is tracked on every resume, so coming back to the screen counts again.
        this.analyticsInteractor.track(this, "LiveDataCharts");
    }
}
