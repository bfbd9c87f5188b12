/*
 * Hosts the live data main screen. onCreate builds a LiveDataMainViewModel from the activity's
 * component and wraps it in viewModelFactory. onCreateView binds that view model to the layout and
 * wires the toolbar menu and page chips. Between onResume and onPause the fragment subscribes to
 * the view model's state updates and applies its keep-screen-on setting. onPause drops the
 * subscription and turns keep-screen-on off. onViewCreated picks up the NavController of a nested
 * nav host, if one is present.
 */
package com.daltafen.livedata.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.BillingRepository;
import unnamed.MultiHandler;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.ConvergedCallback;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.DebugLog;
import unnamed.FactoryProducer;
import unnamed.LiveDataMainViewModel;
import unnamed.MainControlsBinding;
import unnamed.O2SensorTracker;
import unnamed.SchedulerProvider;
import unnamed.StoreProducer;
import unnamed.TaggedHolder;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

public final class LiveDataMainFragment extends Fragment {

    public ViewModelFactory viewModelFactory;
    public MainControlsBinding fragmentBinding;
    public NavController navController;

    public final ViewModelDelegate viewModel;

    /**
     * Holds the subscriptions opened in onResume. onPause calls clear() rather than dispose(), so
     * the container stays usable for the next resume.
     */
    public final CompositeDisposable disposables;

    public LiveDataMainFragment() {
        FactoryProducer factoryProducer = new FactoryProducer(this, 5);
        StoreProducer ownerProducer = new StoreProducer(this, 13);
        StoreProducer storeOwnerProducer = new StoreProducer(ownerProducer, 14);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LiveDataMainViewModel.class);
        StoreProducer storeProducer = new StoreProducer(storeOwner, 2);
        StoreProducer extrasProducer = new StoreProducer(storeOwner, 3);
        viewModel = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        disposables = new CompositeDisposable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = Components.from(requireActivity());
        ConnectionManager2 connectionManager2 = component.connectionManager();
        Preconditions.checkNotNullFromComponent(connectionManager2);
        AppSettings liveDataRepository = component.appSettings();
        Preconditions.checkNotNullFromComponent(liveDataRepository);
        O2SensorTracker o2SensorTracker = component.o2SensorTracker();
        Preconditions.checkNotNullFromComponent(o2SensorTracker);
        BillingRepository billingRepository = component.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepository);
        // A fresh SchedulerProvider is made on each onCreate, rather than taken from the
        // component.
        SchedulerProvider clockProvider = new SchedulerProvider();
        LiveDataMainViewModel liveDataMainViewModel = new LiveDataMainViewModel(connectionManager2, liveDataRepository, o2SensorTracker, billingRepository, clockProvider);
        // The factory wraps this ready-made instance, so the view model delegate in the
        // constructor depends on onCreate having run first.
        this.viewModelFactory = new ViewModelFactory(liveDataMainViewModel, 12);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Reads the binding class's static state before inflating.
        int initMarker = MainControlsBinding.DEFAULT_VALUE;
        MainControlsBinding binding = (MainControlsBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_live_data_main, viewGroup, false);
        this.fragmentBinding = binding;
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Every read of fragmentBinding repeats the lateinit check, which throws if inflation has
        // not assigned it.
        MainControlsBinding mainControlsBinding = this.fragmentBinding;
        if (mainControlsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        // The same view model instance is bound as both the state and the pending state variable
        // of the layout.
        mainControlsBinding.setState((LiveDataMainViewModel) this.viewModel.getValue());
        MainControlsBinding mainControlsBinding2 = this.fragmentBinding;
        if (mainControlsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        mainControlsBinding2.setPendingState((LiveDataMainViewModel) this.viewModel.getValue());
        MainControlsBinding mainControlsBinding3 = this.fragmentBinding;
        if (mainControlsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        mainControlsBinding3.toolbar.inflateMenu(com.daltafen.piston.R.menu.live_data_main_menu);
        MainControlsBinding mainControlsBinding4 = this.fragmentBinding;
        if (mainControlsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        // The listener object is cast through Object to the appcompat Toolbar interface before it
        // is registered.
        mainControlsBinding4.toolbar.setOnMenuItemClickListener((androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) (Object) new ConvergedCallback(this, 4));
        // The page chips tell the view model which page was chosen (MultiHandler.onCheckedChanged).
        mainControlsBinding4.chipGroup.setOnCheckedChangeListener(new MultiHandler(this, 0));
        // Marks the fragment as having an options menu and refreshes the host's menu.
        setHasOptionsMenu(true);
        DataBindingBase dataBindingBase = this.fragmentBinding;
        if (dataBindingBase != null) {
            View root = dataBindingBase.root;
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
        throw null;
    }

    @Override
    public void onPause() {
        // Clearing before super.onPause stops state updates from reaching the fragment while it
        // pauses. The keep-screen-on reset that follows needs fragmentBinding to still be set.
        this.disposables.clear();
        super.onPause();
        updateKeepScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewModelDelegate viewModelLazy = this.viewModel;
        Observable stateObservable = ((LiveDataMainViewModel) viewModelLazy.getValue()).stateUpdates;
        TaggedHolder taggedHolder = new TaggedHolder(this, 25);
        // A new subscription is opened on every resume. The clear in onPause keeps at most one
        // active at a time.
        this.disposables.add(stateObservable.subscribe((Consumer) taggedHolder));
        // Reapplies the view model's keep-screen-on choice, because onPause always switched it
        // off.
        updateKeepScreenOn(((LiveDataMainViewModel) viewModelLazy.getValue()).keepScreenOn());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The nav host is looked up among child fragments. If it is absent, the method returns and
        // navController stays unset.
        NavHostFragment fragment = (NavHostFragment) getChildFragmentManager()
                .findFragmentById(com.daltafen.piston.R.id.live_data_navigation_host_container);
        if (fragment == null) {
            return;
        }
        navController = fragment.getNavController();
    }

    /**
     * Sets the flag on the root view, so the screen stays on only while this view is attached and
     * visible. It throws if called before onCreateView has set fragmentBinding, and each call is
     * logged with the value applied.
     */
    public final void updateKeepScreenOn(boolean enabled) {
        MainControlsBinding mainControlsBinding = this.fragmentBinding;
        if (mainControlsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        mainControlsBinding.root.setKeepScreenOn(enabled);
        DebugLog debugLog = DebugLog.instance;
        debugLog.log("KeepScreenOn = " + enabled);
    }
}
