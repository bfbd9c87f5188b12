package com.daltafen.livedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.Clock;
import unnamed.ComponentLookup;
import unnamed.ConnectionManager2;
import unnamed.DataBindings;
import unnamed.DisposableBag;
import unnamed.DisposableUtils;
import unnamed.FragmentCallback;
import unnamed.FragmentLambda;
import unnamed.FragmentLiveDataBinding;
import unnamed.KClassRef;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.LiveDataSource;
import unnamed.MultiHandler;
import unnamed.MultiTypeHolder;
import unnamed.MutableStateHolder;
import unnamed.ObserverAdapter;
import unnamed.ObserverWrapper;
import unnamed.O2SensorTracker;
import unnamed.OwnerLambda;
import unnamed.ReflectionFactory;
import unnamed.ResourceHelper;
import unnamed.ResultHolder;
import unnamed.SensorSettings;
import unnamed.SensorViewModel;
import unnamed.SpacingItemDecoration;
import unnamed.ViewLifecycleOwner;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.WithContextKt;

public final class LiveDataFragment extends BaseFragment {

    public FragmentLiveDataBinding fragmentBinding;

    public final ViewModelLazy viewModelLazy;

    public final DisposableBag disposables = new DisposableBag();

    public ViewModelFactory factory;

    public LiveDataEpoxyController epoxyController;

    public AnalyticsInteractor analyticsInteractor;

    /**
     * The owner is resolved lazily with LazyThreadSafetyMode.NONE, which does no synchronization.
     * Read viewModelLazy only from one thread.
     */
    public LiveDataFragment() {
        FragmentLambda factoryProducer = new FragmentLambda(this, 4);
        OwnerLambda fragmentProducer = new OwnerLambda(this, 13);
        OwnerLambda ownerProducer = new OwnerLambda(fragmentProducer, 14);
        LazyValue owner = LazyUtils.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClassRef viewModelClass = ReflectionFactory.getOrCreateKotlinClass(SensorViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(owner, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(owner, 1);
        viewModelLazy = new ViewModelLazy(
                viewModelClass,
                storeProducer,
                factoryProducer,
                extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppComponent component = ComponentLookup.find(this);
        AnalyticsInteractor analyticsInteractor = component.analytics();
        // Each dependency is checked as soon as it is fetched, so a missing one fails before the
        // view model is built.
        WithContextKt.requireNonNull(analyticsInteractor);
        this.analyticsInteractor = analyticsInteractor;

        ConnectionManager2 connectionManager = component.connectionManager();
        WithContextKt.requireNonNull(connectionManager);

        O2SensorTracker o2SensorTracker = component.o2SensorTracker();
        WithContextKt.requireNonNull(o2SensorTracker);

        SensorSettings sensorSettings = (SensorSettings) component.sensorSettingsProvider.get();
        WithContextKt.requireNonNull(sensorSettings);

        MultiHandler multiHandler = component.multiHandler();
        ResultHolder resultHolder = component.resultHolder();
        WithContextKt.requireNonNull(resultHolder);

        Clock clock = new Clock(28);

        SensorViewModel viewModel = new SensorViewModel(
                connectionManager,
                o2SensorTracker,
                sensorSettings,
                multiHandler,
                resultHolder,
                clock);
        // Keep this before the first viewModelLazy.getValue() below. The lazy view model gets its
        // factory through a producer that holds this fragment.
        this.factory = new ViewModelFactory(viewModel, 13);

        this.epoxyController = new LiveDataEpoxyController((SensorViewModel) viewModelLazy.getValue());
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        FragmentLiveDataBinding binding = (FragmentLiveDataBinding) DataBindings.inflate(
                inflater, com.daltafen.piston.R.layout.fragment_live_data, container, false);
        fragmentBinding = binding;

        EpoxyRecyclerView recyclerView = binding.recyclerView;
        recyclerView.setController(epoxyController);

        // Each createView inflates a new recycler view, so the decoration is added once per view.
        fragmentBinding.recyclerView.f(new SpacingItemDecoration(
                requireContext(),
                ResourceHelper.resolve(com.daltafen.piston.R.layout.epoxy_item_sensors_not_available_warning),
                2));

        MutableStateHolder states = ((SensorViewModel) viewModelLazy.getValue()).pendingUpdatesRef;
        ViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        FragmentCallback fragmentCallback = new FragmentCallback(this, 1);
        ObserverAdapter observer = new ObserverAdapter(fragmentCallback, 11);
        // Observing with the view lifecycle owner ties this observer to the current view, not to
        // the fragment's whole lifetime.
        states.observe(viewLifecycleOwner, observer);

        return fragmentBinding.root;
    }

    @Override
    public final void onDestroyView() {
        // Drops the subscriptions collected in onResume. Each resume adds to disposables, and only
        // this clears them.
        this.disposables.clear();
        called = true;
    }

    @Override
    public final void onResume() {
        called = true;

        LiveDataSource sensorLiveData = ((SensorViewModel) viewModelLazy.getValue()).sensorsMutableRef;
        MultiTypeHolder onSensors = new MultiTypeHolder(this, 29);
        ObserverWrapper observerWrapper = new ObserverWrapper(onSensors);
        // The subscription is added to disposables right away, so onDestroyView can dispose of it.
        sensorLiveData.subscribe(observerWrapper);
        DisposableUtils.addTo(disposables, observerWrapper);

        analyticsInteractor.trackScreen(this, "LiveData");
    }
}
