package com.daltafen.bluetooth.selection;

import android.os.Build;
import android.os.Bundle;

import unnamed.ActivityViewModelLazy;
import unnamed.AppGraph;
import unnamed.AppGraphs;
import unnamed.BaseComponentActivity;
import unnamed.BluetoothController;
import unnamed.BluetoothPermissions;
import unnamed.BluetoothSelectionFactory;
import unnamed.BluetoothSelectionViewModel;
import unnamed.ComposeHost;
import unnamed.Coroutines;
import unnamed.DeviceRepository;
import unnamed.LifecycleScopes;
import unnamed.ProvidedChecks;
import unnamed.Reflections;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SelectionContent;
import unnamed.SelectionEventsJob;
import unnamed.SelectionResultCallback;
import unnamed.SelectionState;
import unnamed.SelectionViewModelFactory;
import unnamed.TrackedComposableLambda;
import unnamed.ViewModelOwnerProducer;
import unnamed.WindowSetup;

public final class BluetoothSelectionActivity extends BaseComponentActivity {

    public static final int STABLE = 0;

    /**
     * getViewModel() resolves through this field. In this class it is first called in onResume,
     * which runs after onCreate has assigned component.
     */
    public final ActivityViewModelLazy viewModelLazy = new ActivityViewModelLazy(Reflections.kotlinClass(BluetoothSelectionViewModel.class), new ViewModelOwnerProducer(this, 0), new BluetoothSelectionFactory(this, 0), new ViewModelOwnerProducer(this, 1));

    public SelectionViewModelFactory component;

    public final ResultLauncher enableBluetoothLauncher;
    public final ResultLauncher permissionsLauncher;

    public BluetoothSelectionActivity() {
        // Both launchers are created in the constructor, so they already exist by the time
        // onCreate runs.
        enableBluetoothLauncher = registerForResult(new SelectionResultCallback(this, 0), new ResultContract(2));
        permissionsLauncher = registerForResult(new SelectionResultCallback(this, 1), new ResultContract(3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate. Keep that order when adding setup steps.
        WindowSetup.prepare(this);
        super.onCreate(savedInstanceState);
        AppGraph graph = AppGraphs.from(this);
        BluetoothController controller = (BluetoothController) graph.bluetoothControllerProvider.get();
        ProvidedChecks.notNull(controller);
        DeviceRepository repository = graph.deviceRepository();
        ProvidedChecks.notNull(repository);
        this.component = new SelectionViewModelFactory(controller, repository, 0);

        SelectionContent content = new SelectionContent(this, 0);
        ComposeHost.setContent(this, new TrackedComposableLambda(1811798392, content, true));

        // The events job is launched once per onCreate in the activity's lifecycle scope, not on
        // every resume.
        Coroutines.launch(LifecycleScopes.of(this), null, null, new SelectionEventsJob(this, null, 1), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BluetoothSelectionViewModel viewModel = getViewModel();
        {
            boolean permissionsGranted;
            // Below Android 12 (API 31), permissionsGranted is always false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsGranted = BluetoothPermissions.areGranted(this);
            } else {
                permissionsGranted = false;
            }
            viewModel.permissionsGranted = permissionsGranted;
        }
        // The state is reloaded on every resume, after permissionsGranted has been updated, so
        // loadState sees the current permission result.
        SelectionState pairedDevices = viewModel.loadState();
        viewModel.state.setValue(pairedDevices);
    }

    public final BluetoothSelectionViewModel getViewModel() {
        return (BluetoothSelectionViewModel) viewModelLazy.getValue();
    }
}
