/*
 * Shows the codes recorded for one history action. onCreate builds a FaultsViewModel for the
 * action id, and onCreateView feeds its state into an Epoxy controller inside a swipe layout whose
 * pull gesture is off.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.daltafen.faults.history.details.FaultsHistoryActionDetailsEpoxyController;
import com.daltafen.piston.R;

import kotlin.jvm.internal.Reflection;

/**
 * The codes one history action found (argument "ACTION_ID"), in sections as the faults screen
 * shows them.
 */
public final class HistoryActionDetailsFragment extends Fragment {
    public ViewModelFactory viewModelFactory;
    /**
     * The view model is created lazily on the first getValue, and viewModelFactory is read at that
     * moment. onCreate must therefore set the factory before onCreateView touches the view model.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaultsViewModel.class), this::getViewModelStore, () -> viewModelFactory, this::getDefaultViewModelCreationExtras);
    public final FaultsHistoryActionDetailsEpoxyController epoxyController = new FaultsHistoryActionDetailsEpoxyController();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = Components.from(requireActivity());
        // A missing "ACTION_ID" key reads as 0. A fragment without any arguments throws in
        // requireArguments.
        viewModelFactory = new ViewModelFactory(new FaultsViewModel(requireArguments().getLong("ACTION_ID"), component.faultDescriptionRepository(),
                component.historyInteractor(), component.remoteConfigValues()), 12);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFaultsHistoryActionDetailsBindingImpl binding = (FragmentFaultsHistoryActionDetailsBindingImpl) DataBindings.inflate(inflater, R.layout.fragment_faults_history_action_details, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.recyclerView.setController(epoxyController);
        // The rows are read once; there is nothing to refresh.
        binding.swipeRefreshLayout.setEnabled(false);
        ((FaultsViewModel) viewModel.getValue()).getState().observe(getViewLifecycleOwner(), state -> {
            epoxyController.setData((java.util.List) state.items);
            // The spinner still shows the loading state even though the pull gesture is disabled.
            binding.swipeRefreshLayout.setRefreshing(state.loading);
        });
        return binding.getRoot();
    }
}
