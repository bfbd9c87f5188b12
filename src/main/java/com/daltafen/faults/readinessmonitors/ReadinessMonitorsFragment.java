/*
 * Shows readiness monitors as Compose content backed by a ReadinessMonitorsViewModel built from
 * app components, and reports the screen to analytics on every resume. onCreate stores the
 * analytics interactor and sets the factory before it reads the view model, then collects the view
 * model's events. An OPEN_PREMIUM_FEATURES event navigates the activity's main navigation host to
 * the premium features graph; every other event is ignored. onCreateView returns a ComposeView
 * whose content, ReadinessMonitorsContent, is given this fragment.
 */
package com.daltafen.faults.readinessmonitors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.Components;
import unnamed.ConnectionManager2;
import unnamed.FaultsReadoutController;
import unnamed.ReadinessMonitorsContent;
import unnamed.ReadinessMonitorsEvent;
import unnamed.ReadinessMonitorsViewModel;
import unnamed.StatusRefresher;
import unnamed.TrackedComposableLambda;
import unnamed.ViewModelFactory;

public final class ReadinessMonitorsFragment extends Fragment {

    /**
     * Set in onCreate; onResume throws the uninitialized-property exception if it is still null.
     */
    public AnalyticsInteractor analyticsInteractor;
    public final ViewModelLazy viewModel;
    public ViewModelFactory viewModelFactory;

    public ReadinessMonitorsFragment() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReadinessMonitorsViewModel.class), this::getViewModelStore, () -> viewModelFactory, this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = Components.from(requireActivity());
        AnalyticsInteractor analyticsInteractor2 = appComponent.analyticsInteractor();
        this.analyticsInteractor = analyticsInteractor2;
        ConnectionManager2 connectionManager = appComponent.connectionManager();
        FaultsReadoutController faultsReadoutController = appComponent.faultsReadoutController();
        StatusRefresher statusRefresher = appComponent.statusRefresher();
        BillingRepository billingRepository = appComponent.billingRepository();
        // This line must stay before the viewModel read below, because the lazy view model takes
        // its factory from this field.
        this.viewModelFactory = new ViewModelFactory(new ReadinessMonitorsViewModel(connectionManager, faultsReadoutController, statusRefresher, billingRepository, appComponent.statusHolder()), 14);
        // Collection runs in the fragment's lifecycle scope, not the view's, so events are handled
        // from onCreate until the fragment is destroyed, even while its view is gone.
        FlowKt.launchIn(FlowKt.onEach(((ReadinessMonitorsViewModel) viewModel.getValue()).events, (event, continuation) -> {
            if (event == ReadinessMonitorsEvent.OPEN_PREMIUM_FEATURES) {
                // requireActivity and main_navigation_host_container target the activity-level
                // navigation host, not a nested one.
                Navigation.findNavController(requireActivity(), com.daltafen.piston.R.id.main_navigation_host_container).navigate(com.daltafen.piston.R.id.premium_features_graph, null, null);
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView view = new ComposeView(requireContext());
        view.setId(com.daltafen.piston.R.id.recycler_view);
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view is detached from its window, which matters when the view is reattached.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        view.setContent(new TrackedComposableLambda(-1680894480, new ReadinessMonitorsContent(this), true));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsInteractor analyticsInteractor2 = this.analyticsInteractor;
        if (analyticsInteractor2 != null) {
            // The screen name ReadinessMonitors is sent on every resume, so returning to this
            // fragment counts as a new screen view.
            analyticsInteractor2.trackScreen(this, "ReadinessMonitors");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsInteractor");
            throw null;
        }
    }
}
