package com.daltafen.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.daltafen.piston.R;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.AppComponent;
import unnamed.Components;
import unnamed.MultiHandler;
import unnamed.RemoteConfigValues;
import unnamed.SettingsComponent;
import unnamed.SettingsViewModel;

/**
 * The settings tab: owns the SettingsViewModel (shared with the protocol sheet, shown as a child)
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
        viewModel = new ViewModelProvider(this, new SettingsComponent(component).createViewModelFactory()).get(SettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        disposables.add(viewModel.events.subscribe(new MultiHandler(this, 0)::accept));
    }

    @Override
    public void onPause() {
        disposables.clear();
        super.onPause();
    }
}
