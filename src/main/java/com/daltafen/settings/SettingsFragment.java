/*
 * Wires the settings screen across the fragment lifecycle. onCreate fetches the app component and
 * builds the view model through a SettingsComponent factory. onViewCreated attaches a fresh
 * controller and feeds it each state emission. The resume/pause pair subscribes to view model
 * events only while the fragment is in the foreground.
 */
package com.daltafen.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;

import com.daltafen.piston.R;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.MultiHandler;
import unnamed.RemoteConfigValues;
import unnamed.SettingsComponent;
import unnamed.SettingsItems;
import unnamed.SettingsViewModel;

/**
 * The settings tab: shows the SettingsViewModel's rows through SettingsEpoxyController, owns the view model (shared with the protocol sheet, shown as a child)
 * and carries out its events through MultiHandler's settings branch while resumed.
 */
public final class SettingsFragment extends Fragment {
    public RemoteConfigValues featureToggleInteractor;
    public SettingsViewModel viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = Components.from(requireActivity());
        featureToggleInteractor = component.remoteConfigValues();
        // Scoped to this fragment, so the same instance outlives view recreation and can be
        // reached from child fragments.
        viewModel = new ViewModelProvider(this, new SettingsComponent(component).createViewModelFactory()).get(SettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new controller is made per view, because the old RecyclerView is gone after
        // onDestroyView. Collecting in the view lifecycle scope also stops with the view.
        SettingsEpoxyController controller = new SettingsEpoxyController(viewModel);
        ((EpoxyRecyclerView) view.findViewById(R.id.recycler_view)).setController(controller);
        // The list follows the view model's rows while the view exists.
        FlowKt.launchIn(FlowKt.onEach(viewModel.state, (items, continuation) -> {
            // A null state is ignored, which leaves the last list on screen. setData triggers a
            // rebuild through buildModels.
            if (items != null) {
                controller.setData((SettingsItems) items);
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume adds one subscription, with a new handler bound to this fragment.
        disposables.add(viewModel.events.subscribe(new MultiHandler(this, 0)::accept));
    }

    @Override
    public void onPause() {
        // clear disposes the subscription but keeps the container usable for the next onResume,
        // unlike dispose. It runs before super, so events stop being handled as the pause begins.
        disposables.clear();
        super.onPause();
    }
}
