/*
 * Screen that lists fault history and offers a menu action to delete all of it. onCreate builds
 * the factory, the view model, and the Epoxy controller, then starts collecting the view model's
 * one-shot events into onEvent. onCreateView binds the list and observes state: it sets the items
 * and spinner, copies the deletable flag into deleteMenuVisible, and invalidates the menu so
 * onPrepareOptionsMenu can apply it. Choosing the delete item emits a confirmation request on the
 * view model's eventFlow, and onEvent opens the confirmation dialog when that value arrives from
 * sharedEvents. onCreate must run before onCreateView, because the controller and the view model
 * come from it.
 */
package com.daltafen.faults.history;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.daltafen.piston.R;

import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AnalyticsInteractor;
import unnamed.AppComponent;
import unnamed.BillingRepository;
import unnamed.ChannelEventViewModel;
import unnamed.Components;
import unnamed.DataBindings;
import unnamed.FaultHistoryState;
import unnamed.FaultsClearDialogFragment;
import unnamed.FragmentFaultsHistoryBinding;
import unnamed.HistorySimpleEvent;
import unnamed.OpenHistoryDetailsEvent;
import unnamed.VehicleRepository;
import unnamed.ViewModelFactory;

public final class FaultsHistoryFragment extends Fragment {
    /**
     * Null until onCreate assigns it.
     */
    public AnalyticsInteractor analyticsInteractor;
    /**
     * Set in onCreate; viewModelLazy reads it lazily through the lambda in the constructor.
     */
    public ViewModelFactory viewModelFactory;

    public final ViewModelLazy viewModelLazy;
    public FragmentFaultsHistoryBinding fragmentBinding;

    /**
     * Stays null until onCreate runs; onCreateView attaches it, so onCreate must run first.
     */
    public FaultsHistoryEpoxyController epoxyController;
    /**
     * Defaults to false, so the delete action stays hidden until this is set; onPrepareOptionsMenu
     * reads it.
     */
    public boolean deleteMenuVisible;

    public FaultsHistoryFragment() {
        // The lambda defers reading viewModelFactory until the first getValue, which happens only
        // after onCreate has set it.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelEventViewModel.class),
                this::getViewModelStore,
                () -> viewModelFactory,
                this::getDefaultViewModelCreationExtras);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = Components.from(requireActivity());
        AnalyticsInteractor analytics = appComponent.analyticsInteractor();
        Preconditions.checkNotNullFromComponent(analytics);
        analyticsInteractor = analytics;
        VehicleRepository vehicleRepository = appComponent.historyInteractor();
        Preconditions.checkNotNullFromComponent(vehicleRepository);
        BillingRepository billingRepository = appComponent.billingRepository();
        Preconditions.checkNotNullFromComponent(billingRepository);
        // The view model is built here with the vehicle and billing repositories and wrapped in
        // the factory.
        viewModelFactory = new ViewModelFactory(new ChannelEventViewModel(vehicleRepository,
                billingRepository), 8);
        // This first getValue creates the view model through the factory, so the factory must be
        // assigned on the line above.
        epoxyController = new FaultsHistoryEpoxyController((ChannelEventViewModel) viewModelLazy.getValue());
        // The screen's one-shot events are handled while the fragment lives.
        FlowKt.launchIn(FlowKt.onEach(((ChannelEventViewModel) viewModelLazy.getValue()).sharedEvents, (event, continuation) -> {
            // lifecycleScope runs on the main thread, so onEvent can navigate and show dialogs
            // directly.
            onEvent(event);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The delete item is inflated visible here; onPrepareOptionsMenu then sets its visibility
        // from deleteMenuVisible.
        inflater.inflate(R.menu.history_action_menu, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = (FragmentFaultsHistoryBinding) DataBindings.inflate(inflater, R.layout.fragment_faults_history, container, false);
        fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
        fragmentBinding.recyclerView.setController(epoxyController);
        fragmentBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimary));
        // Turn on the options menu and refresh it if the fragment is shown
        setHasOptionsMenu(true);
        ((ChannelEventViewModel) viewModelLazy.getValue()).events.observe(getViewLifecycleOwner(), (FaultHistoryState state) -> {
            // Each state replaces the whole list, and setData rebuilds every row from it.
            epoxyController.setData((java.util.List) state.items);
            fragmentBinding.swipeRefreshLayout.setRefreshing(state.loading);
            // The flag is stored before the invalidate call below, so the onPrepareOptionsMenu
            // that call triggers reads the new value.
            deleteMenuVisible = state.deletable;
            // Without this, the menu would keep showing the previous visibility until something
            // else refreshed it.
            requireActivity().invalidateOptionsMenu();
        });
        // The history follows the database, so a swipe has nothing to reload.
        fragmentBinding.swipeRefreshLayout.setEnabled(false);

        View view = fragmentBinding.getRoot();
        return view;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item is handled here; any other item returns false, so other handlers
        // can take it.
        if (item.getItemId() == R.id.forever_delete_history) {
            ((ChannelEventViewModel) viewModelLazy.getValue()).eventFlow.tryEmit(HistorySimpleEvent.SHOW_DELETION_CONFIRMATION);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.forever_delete_history);
        // The item may be missing from the menu, and in that case nothing changes.
        if (item != null) item.setVisible(deleteMenuVisible);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // analyticsInteractor is set in onCreate, so onResume must not run before it.
        analyticsInteractor.trackScreen(this, "FaultsHistory");
    }

    /** Opens the details, asks before deleting, or shows the premium features. */
    private void onEvent(Object event) {
        if (event instanceof OpenHistoryDetailsEvent) {
            OpenHistoryDetailsEvent openDetails = (OpenHistoryDetailsEvent) event;
            Bundle bundle = new Bundle();
            // Both longs go into the navigation arguments of the details destination under these
            // keys.
            bundle.putLong("userActionId", openDetails.userActionId);
            bundle.putLong("timestamp", openDetails.timestamp);
            NavHostFragment.findNavController(this).navigate(R.id.action_history_to_details, bundle, null);
        } else if (event == HistorySimpleEvent.SHOW_DELETION_CONFIRMATION) {
            // Shown with the child fragment manager, so the dialog belongs to this fragment; the
            // tag names it in that manager.
            new FaultsClearDialogFragment().show(getChildFragmentManager(), "history_deletion_confirmation_dialog");
        } else if (event == HistorySimpleEvent.SHOW_PREMIUM_FEATURES) {
            // Uses the controller of the activity's main navigation host, not this fragment's own,
            // so the premium graph opens there; any other event is ignored.
            Navigation.findNavController(requireActivity(), R.id.main_navigation_host_container).navigate(R.id.premium_features_graph, null, null);
        }
    }
}
