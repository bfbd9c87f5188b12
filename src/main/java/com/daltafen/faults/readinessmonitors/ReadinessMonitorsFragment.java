package com.daltafen.faults.readinessmonitors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.AppComponentLocator;
import unnamed.BaseFragment;
import unnamed.BillingRepository;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ComposeContentView;
import unnamed.CompositionStrategy;
import unnamed.ConnectionManager2;
import unnamed.ContentLambda;
import unnamed.Coroutines;
import unnamed.EchoChecker;
import unnamed.FaultsReadoutController;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LazyValueProvider;
import unnamed.LazyViewModel;
import unnamed.LifecycleScopes;
import unnamed.ProducerLambda;
import unnamed.ReadinessCollector;
import unnamed.ReadinessMonitorsViewModel;
import unnamed.StatusRefresher;
import unnamed.TrackedComposableLambda;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwnerLambda;

/**
 * Readiness monitors screen: its content is drawn with Compose, and it logs a screen view on each
 * resume.
 */
public final class ReadinessMonitorsFragment extends BaseFragment {

    public AnalyticsInteractor analyticsInteractor;
    public final LazyViewModel viewModel;
    public ViewModelFactory viewModelFactory;

    public ReadinessMonitorsFragment() {
        ViewModelOwnerLambda factoryProducer = new ViewModelOwnerLambda(this, 0);
        ProducerLambda ownerProducer = new ProducerLambda(this, 23);
        ProducerLambda lazyOwnerProducer = new ProducerLambda(ownerProducer, 24);
        // The view model owner is resolved lazily on first use
        LazyValue owner = Lazies.lazy(LazyMode.NONE, lazyOwnerProducer);
        ClassReference viewModelClass = ClassReferences.get(ReadinessMonitorsViewModel.class);
        LazyValueProvider storeProducer = new LazyValueProvider(owner, 6);
        LazyValueProvider extrasProducer = new LazyValueProvider(owner, 7);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = AppComponentLocator.getComponent(this);
        // Stored for onResume, which throws if this was never set.
        AnalyticsInteractor analyticsInteractor2 = appComponent.analyticsInteractor();
        this.analyticsInteractor = analyticsInteractor2;
        ConnectionManager2 connectionManager = appComponent.connectionManager();
        FaultsReadoutController faultsReadoutController = (FaultsReadoutController) appComponent.faultsReadoutControllerProvider.get();
        StatusRefresher statusRefresher = (StatusRefresher) appComponent.statusRefresherProvider.get();
        BillingRepository billingRepository = appComponent.billingRepository();
        this.viewModelFactory = new ViewModelFactory(new ReadinessMonitorsViewModel(connectionManager, faultsReadoutController, statusRefresher, billingRepository), 14);
        // A collector is launched on the lifecycle scope once per onCreate, not per view.
        Coroutines.launch(LifecycleScopes.lifecycleScope(this), null, null, new ReadinessCollector(this, null, 1), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // A fresh Compose view is built each time the view is created. The view model is read
        // lazily from its content.
        ComposeContentView view = new ComposeContentView(requireContext());
        view.setId(com.daltafen.piston.R.id.recycler_view);
        view.setViewCompositionStrategy(CompositionStrategy.VIEW_STRATEGY);
        view.setContent(new TrackedComposableLambda(-1680894480, new ContentLambda(this, 1), true));
        return view;
    }

    @Override
    public final void onResume() {
        // Marks the lifecycle callback as handled in place of the super call
        called = true;
        AnalyticsInteractor analyticsInteractor2 = this.analyticsInteractor;
        if (analyticsInteractor2 != null) {
            // Logged on every resume, so returning to the screen counts again.
            analyticsInteractor2.logScreenView(this, "ReadinessMonitors");
        } else {
            EchoChecker.throwUninitializedPropertyAccessException("analyticsInteractor");
            throw null;
        }
    }
}
