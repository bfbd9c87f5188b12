/*
 * Hosts the live data export screen. onCreate pulls dependencies from the activity's component,
 * builds an ExportViewModel, and wraps it in viewModelFactory, and only then reads the lazily
 * created view model to build the Epoxy controller. onCreateView inflates the layout, attaches
 * that controller to the recycler view, and observes the view model's stateFlow for the lifetime
 * of the view. onResume reports the screen to analytics each time the fragment resumes.
 */
package com.daltafen.livedata.export;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import dagger.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.DataBindingBase;
import unnamed.DataBindings;
import unnamed.ExportSettings;
import unnamed.ExportViewModel;
import unnamed.FactoryProducer;
import unnamed.FragmentExportLiveDataBinding;
import unnamed.FragmentLambda;
import unnamed.O2SensorTracker;
import unnamed.ObserverAdapter;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.StoreProducer;
import unnamed.SuspendBlock;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

public final class ExportLiveDataFragment extends Fragment {

    public AnalyticsInteractor analyticsInteractor;
    public ViewModelFactory viewModelFactory;
    public FragmentExportLiveDataBinding fragmentBinding;
    public ExportLiveDataEpoxyController epoxyController;
    /**
     * Resolved on the first getValue call, which onCreate makes only after it has assigned
     * viewModelFactory.
     */
    public final ViewModelDelegate viewModel;
    public final ActivityResultLauncher resultLauncher;

    public ExportLiveDataFragment() {
        FactoryProducer factoryProducer = new FactoryProducer(this, 16);
        StoreProducer ownerProducer = new StoreProducer(this, 13);
        StoreProducer storeOwnerProducer = new StoreProducer(ownerProducer, 14);
        // LazyThreadSafetyMode.NONE does no locking, so this owner must be resolved on one thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExportViewModel.class);
        // The store and extras producers both draw on the same lazily resolved owner, so the view
        // model's store and its creation extras come from that one owner.
        StoreProducer storeProducer = new StoreProducer(storeOwner, 2);
        StoreProducer extrasProducer = new StoreProducer(storeOwner, 3);
        viewModel = new ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ResultContract contract = new ResultContract(0);
        ResultCallback resultCallback = new ResultCallback(this, 20);
        // Result launchers may only be registered before the fragment is created.
        resultLauncher = registerForActivityResult(contract, resultCallback);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent component = Components.from(requireActivity());
        AnalyticsInteractor analyticsInteractor = component.analyticsInteractor();
        // Throws if the component handed back null, so a missing binding fails here rather than
        // inside the view model.
        Preconditions.checkNotNullFromComponent(analyticsInteractor);
        this.analyticsInteractor = analyticsInteractor;
        // The settings come through a provider field rather than an accessor and are cast to
        // ExportSettings on retrieval.
        ExportSettings settingsRepository = (ExportSettings) component.settingsRepository.get();
        Preconditions.checkNotNullFromComponent(settingsRepository);
        O2SensorTracker o2SensorTracker = component.o2SensorTracker();
        Preconditions.checkNotNullFromComponent(o2SensorTracker);
        BillingRepository billingRepository = component.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepository);
        ExportViewModel exportViewModel = new ExportViewModel(settingsRepository, o2SensorTracker, billingRepository);
        this.viewModelFactory = new ViewModelFactory(exportViewModel, 5);
        // Reading the delegate here forces the view model to be created or fetched, so this line
        // must stay after the factory assignment.
        this.epoxyController = new ExportLiveDataEpoxyController((ExportViewModel) this.viewModel.getValue());
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendBlock(6, this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Reads the binding class's static state before inflating.
        int initMarker = FragmentExportLiveDataBinding.initMarker;
        FragmentExportLiveDataBinding binding = (FragmentExportLiveDataBinding) DataBindings.inflate(layoutInflater, com.daltafen.piston.R.layout.fragment_export_live_data, viewGroup, false);
        this.fragmentBinding = binding;
        // Binding expressions follow the view's lifecycle rather than the fragment's, so they stop
        // updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        FragmentExportLiveDataBinding fragmentExportLiveDataBinding = this.fragmentBinding;
        // Each of these checks mirrors a Kotlin lateinit read. It throws
        // UninitializedPropertyAccessException when the field is unset, and the following throw
        // null is never reached.
        if (fragmentExportLiveDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
            throw null;
        }
        ExportLiveDataEpoxyController exportLiveDataEpoxyController = this.epoxyController;
        if (exportLiveDataEpoxyController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("epoxyController");
            throw null;
        }
        // This runs only after onCreate, which must already have created epoxyController.
        // Otherwise the check above throws.
        fragmentExportLiveDataBinding.recyclerView.setController(exportLiveDataEpoxyController);
        MutableLiveData items = ((ExportViewModel) this.viewModel.getValue()).stateFlow;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        FragmentLambda itemsCallback = new FragmentLambda(this, 13);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        items.observe(lifecycleOwner, new ObserverAdapter(itemsCallback, 3));
        DataBindingBase dataBindingBase = this.fragmentBinding;
        if (dataBindingBase != null) {
            View root = dataBindingBase.root;
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentBinding");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsInteractor analyticsInteractor = this.analyticsInteractor;
        if (analyticsInteractor != null) {
            // Called on every resume, so returning to this screen is counted again each time.
            analyticsInteractor.trackScreen(this, "LiveDataExport");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
            throw null;
        }
    }
}
