package com.daltafen.livedata.export;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityCallback;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.Assertions;
import unnamed.BaseFragment;
import unnamed.BillingRepository;
import unnamed.ComponentLookup;
import unnamed.CoroutineBuildersKt;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.DependencyChecks;
import unnamed.EchoChecker;
import unnamed.ExportViewModel;
import unnamed.FactoryLambda;
import unnamed.FragmentExportLiveDataBinding;
import unnamed.FragmentLambda;
import unnamed.KClass;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.LifecycleOwner;
import unnamed.LifecycleOwnerKt;
import unnamed.O2SensorTracker;
import unnamed.ObservableData;
import unnamed.ObserverAdapter;
import unnamed.OwnerLambda;
import unnamed.PreAttachListener;
import unnamed.Reflection;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncherWrapper;
import unnamed.SettingsRepository;
import unnamed.StoreLambda;
import unnamed.SuspendBlock;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLazy;

/**
 * Export settings screen. The view model publishes a list of items, and the Epoxy controller
 * renders them in a recycler view.
 */
public final class ExportLiveDataFragment extends BaseFragment {

    public AnalyticsInteractor analyticsInteractor;
    public ViewModelFactory viewModelFactory;
    public FragmentExportLiveDataBinding fragmentBinding;
    public ExportLiveDataEpoxyController epoxyController;
    public final ViewModelLazy viewModel;
    public final ResultLauncherWrapper resultLauncher;

    public ExportLiveDataFragment() {
        FactoryLambda factoryProducer = new FactoryLambda(this, 16);
        OwnerLambda ownerProducer = new OwnerLambda(this, 20);
        OwnerLambda storeOwnerProducer = new OwnerLambda(ownerProducer, 21);
        // NONE means no synchronization, so the store owner must only be resolved from one thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExportViewModel.class);
        StoreLambda storeProducer = new StoreLambda(storeOwner, 12);
        StoreLambda extrasProducer = new StoreLambda(storeOwner, 13);
        // Nothing is created here. The first getValue() builds or fetches the view model, which
        // first happens in onCreate, after viewModelFactory is assigned.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ResultContract contract = new ResultContract(0);
        ResultCallback resultCallback = new ResultCallback(this, 20);
        ActivityCallback registryProvider = new ActivityCallback(this, 23);
        // Result launchers may only be registered before the fragment is created.
        if (state > 1) {
            Assertions.illegalState(this,
                    " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).",
                    "Fragment ");
            throw null;
        }
        // The real launcher is stored in this reference when the pre-attach listener runs. Until
        // then resultLauncher wraps an empty reference.
        AtomicReference reference = new AtomicReference<>();
        PreAttachListener preAttachListener = new PreAttachListener(this, registryProvider, reference, contract, resultCallback);
        // If the fragment is already attached, registration happens now. Otherwise it is queued to
        // run on attach.
        if (state >= 0) {
            preAttachListener.onPreAttached();
        } else {
            onPreAttachedListeners.add(preAttachListener);
        }
        resultLauncher = new ResultLauncherWrapper(reference);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each dependency from the app component is checked for null before the view model is
        // built.
        AppComponent component = ComponentLookup.of(this);
        AnalyticsInteractor analyticsInteractor = component.analyticsInteractor();
        DependencyChecks.checkNotNull(analyticsInteractor);
        this.analyticsInteractor = analyticsInteractor;
        SettingsRepository settingsRepository = (SettingsRepository) component.settingsRepository.get();
        DependencyChecks.checkNotNull(settingsRepository);
        O2SensorTracker o2SensorTracker = component.sensorTracker();
        DependencyChecks.checkNotNull(o2SensorTracker);
        BillingRepository billingRepository = component.billingRepository();
        DependencyChecks.checkNotNull(billingRepository);
        // This instance goes to the factory. The screen uses whatever viewModel.getValue()
        // returns.
        ExportViewModel exportViewModel = new ExportViewModel(settingsRepository, o2SensorTracker, billingRepository);
        this.viewModelFactory = new ViewModelFactory(exportViewModel, 5);
        // The controller gets the same view model the screen observes, so row clicks and item
        // updates meet in one place.
        this.epoxyController = new ExportLiveDataEpoxyController((ExportViewModel) this.viewModel.getValue());
        // The coroutine runs in the fragment's lifecycle scope and is cancelled when the fragment
        // is destroyed.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 6), 3);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Reads the binding class's static state before inflating.
        int initMarker = FragmentExportLiveDataBinding.initMarker;
        FragmentExportLiveDataBinding binding = (FragmentExportLiveDataBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_export_live_data, viewGroup, false);
        this.fragmentBinding = binding;
        binding.setLifecycleOwner(this);
        FragmentExportLiveDataBinding fragmentExportLiveDataBinding = this.fragmentBinding;
        if (fragmentExportLiveDataBinding == null) {
            EchoChecker.throwUninitialized("fragmentBinding");
            throw null;
        }
        ExportLiveDataEpoxyController exportLiveDataEpoxyController = this.epoxyController;
        if (exportLiveDataEpoxyController == null) {
            EchoChecker.throwUninitialized("epoxyController");
            throw null;
        }
        // The controller is attached before items are observed, so the first emission already has
        // a controller to build with.
        fragmentExportLiveDataBinding.recyclerView.setController(exportLiveDataEpoxyController);
        ObservableData items = ((ExportViewModel) this.viewModel.getValue()).items;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        FragmentLambda itemsCallback = new FragmentLambda(this, 13);
        // The observer is tied to the view's lifecycle, so a recreated view does not keep a stale
        // observer beside the new one.
        items.observe(lifecycleOwner, new ObserverAdapter(itemsCallback, 3));
        DataBindingBase dataBindingBase = this.fragmentBinding;
        if (dataBindingBase != null) {
            View root = dataBindingBase.root;
            return root;
        }
        EchoChecker.throwUninitialized("fragmentBinding");
        throw null;
    }

    @Override
    public void onResume() {
        // Sets the flag the fragment manager checks to confirm the lifecycle callback ran.
        this.called = true;
        AnalyticsInteractor analyticsInteractor = this.analyticsInteractor;
        if (analyticsInteractor != null) {
            // Reported on every resume, so each return to this screen counts as a new view.
            analyticsInteractor.trackScreen(this, "LiveDataExport");
        } else {
            EchoChecker.throwUninitialized("analyticsInteractor");
            throw null;
        }
    }
}
