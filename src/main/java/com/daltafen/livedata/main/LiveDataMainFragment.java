package com.daltafen.livedata.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ClockProvider;
import unnamed.ComponentLookup;
import unnamed.ConnectionManager2;
import unnamed.ConvergedCallback;
import unnamed.DataBindings;
import unnamed.DataBindingBase;
import unnamed.DependencyChecks;
import unnamed.DispatchLambda;
import unnamed.DisposableBag;
import unnamed.EchoChecker;
import unnamed.FactoryProducer;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.Lazy;
import unnamed.LiveDataMainViewModel;
import unnamed.LiveDataRepository;
import unnamed.MainControlsBinding;
import unnamed.NavController;
import unnamed.Reflection;
import unnamed.KClass;
import unnamed.RxKt;
import unnamed.StateObservable;
import unnamed.StoreProducer;
import unnamed.TaggedHolder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLazy;
import unnamed.O2SensorTracker;
import unnamed.BillingRepository;
import unnamed.DebugLog;
import unnamed.FlowCollectorWrapper;

/**
 * Main live-data screen. It hosts nested navigation and a toolbar menu, and keeps the display on
 * while the view model asks for it.
 */
public final class LiveDataMainFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;
    public MainControlsBinding fragmentBinding;
    public NavController navController;

    public final ViewModelLazy viewModel;

    public final DisposableBag disposables;

    public LiveDataMainFragment() {
        FactoryProducer factoryProducer = new FactoryProducer(this, 5);
        DispatchLambda ownerProducer = new DispatchLambda(this, 15);
        DispatchLambda storeOwnerProducer = new DispatchLambda(ownerProducer, 16);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LiveDataMainViewModel.class);
        StoreProducer storeProducer = new StoreProducer(storeOwner, 2);
        StoreProducer extrasProducer = new StoreProducer(storeOwner, 3);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Holds the subscriptions made in onResume. They are cleared in onPause, so each resume
        // starts from an empty bag.
        disposables = new DisposableBag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = ComponentLookup.of(this);
        ConnectionManager2 connectionManager2 = component.connectionManager();
        DependencyChecks.checkNotNull(connectionManager2);
        LiveDataRepository liveDataRepository = (LiveDataRepository) component.deviceProvider.get();
        DependencyChecks.checkNotNull(liveDataRepository);
        O2SensorTracker o2SensorTracker = component.sensorTracker();
        DependencyChecks.checkNotNull(o2SensorTracker);
        BillingRepository billingRepository = component.billingRepository();
        DependencyChecks.checkNotNull(billingRepository);
        ClockProvider clockProvider = new ClockProvider(28);
        LiveDataMainViewModel liveDataMainViewModel = new LiveDataMainViewModel(connectionManager2, liveDataRepository, o2SensorTracker, billingRepository, clockProvider);
        // The factory is ready before any viewModel.getValue(), which first happens in
        // onCreateView.
        this.viewModelFactory = new ViewModelFactory(liveDataMainViewModel, 12);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Reads the binding class's static state before inflating.
        int initMarker = MainControlsBinding.initMarker;
        MainControlsBinding binding = (MainControlsBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_live_data_main, viewGroup, false);
        this.fragmentBinding = binding;
        binding.setLifecycleOwner(this);
        MainControlsBinding mainControlsBinding = this.fragmentBinding;
        if (mainControlsBinding == null) {
            EchoChecker.throwUninitialized("fragmentBinding");
            throw null;
        }
        // Both bindings take the same view model instance that the lazy resolves.
        mainControlsBinding.bindState((LiveDataMainViewModel) this.viewModel.getValue());
        MainControlsBinding mainControlsBinding2 = this.fragmentBinding;
        if (mainControlsBinding2 == null) {
            EchoChecker.throwUninitialized("fragmentBinding");
            throw null;
        }
        mainControlsBinding2.bindPendingState((LiveDataMainViewModel) this.viewModel.getValue());
        MainControlsBinding mainControlsBinding3 = this.fragmentBinding;
        if (mainControlsBinding3 == null) {
            EchoChecker.throwUninitialized("fragmentBinding");
            throw null;
        }
        mainControlsBinding3.toolbar.inflateMenu(com.daltafen.piston.R.menu.live_data_main_menu);
        MainControlsBinding mainControlsBinding4 = this.fragmentBinding;
        if (mainControlsBinding4 == null) {
            EchoChecker.throwUninitialized("fragmentBinding");
            throw null;
        }
        // Menu clicks come from the toolbar directly, not from the activity's options menu.
        mainControlsBinding4.toolbar.setOnMenuItemClickListener(new ConvergedCallback(this, 4));
        // Marks the fragment as having an options menu and refreshes the host's menu.
        if (!this.menuInitialized) {
            this.menuInitialized = true;
            if (isAdded() && !isHidden()) {
                this.host.activity.invalidateOptionsMenu();
            }
        }
        DataBindingBase dataBindingBase = this.fragmentBinding;
        if (dataBindingBase != null) {
            View root = dataBindingBase.root;
            return root;
        }
        EchoChecker.throwUninitialized("fragmentBinding");
        throw null;
    }

    @Override
    public void onPause() {
        // Disposing here stops state updates while the screen is paused. The display is then
        // allowed to sleep again.
        this.disposables.clear();
        this.called = true;
        updateKeepScreenOn(false);
    }

    @Override
    public void onResume() {
        this.called = true;
        ViewModelLazy viewModelLazy = this.viewModel;
        // A new subscription is made on every resume and added to the bag, so onPause can dispose
        // it.
        StateObservable stateObservable = ((LiveDataMainViewModel) viewModelLazy.getValue()).stateUpdates;
        TaggedHolder taggedHolder = new TaggedHolder(this, 25);
        FlowCollectorWrapper observer = new FlowCollectorWrapper(taggedHolder);
        stateObservable.subscribe(observer);
        RxKt.addDisposable(this.disposables, observer);
        // Reapplies the view model's keep-screen-on choice, replacing the false set in onPause.
        updateKeepScreenOn(((LiveDataMainViewModel) viewModelLazy.getValue()).keepScreenOn());
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        // navController is set only when the nested host fragment exists. Otherwise it keeps its
        // previous value, which may be null.
        NavHostFragment fragment = (NavHostFragment) getChildFragmentManager()
                .findFragmentById(com.daltafen.piston.R.id.live_data_navigation_host_container);
        if (fragment == null) {
            return;
        }
        navController = fragment.getNavController();
    }

    /**
     * Must be called only after onCreateView has set the binding. The flag on the root view has
     * effect only while that view is shown.
     */
    public final void updateKeepScreenOn(boolean enabled) {
        MainControlsBinding mainControlsBinding = this.fragmentBinding;
        if (mainControlsBinding == null) {
            EchoChecker.throwUninitialized("fragmentBinding");
            throw null;
        }
        mainControlsBinding.root.setKeepScreenOn(enabled);
        DebugLog debugLog = DebugLog.INSTANCE;
        debugLog.log("KeepScreenOn = " + enabled);
    }
}
