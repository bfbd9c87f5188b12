/*
 * Runs a Compose-based Bluetooth device selection screen. onCreate builds the view-model factory
 * from the app's dependency graph, sets the Compose content and starts a coroutine job in the
 * activity's lifecycle scope. Each onResume records whether the connect permission is held and
 * then pushes a freshly loaded state into the view model. The view model is created on the first
 * getViewModel call, and both result launchers are registered during construction.
 */
package com.daltafen.bluetooth.selection;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ActivityPreparation;
import unnamed.AppComponent;
import unnamed.BluetoothSelectionFactory;
import unnamed.BluetoothSelectionViewModel;
import unnamed.ComposeHost;
import unnamed.Components;
import unnamed.DeviceManager;
import unnamed.Permissions;
import unnamed.ResultContract;
import unnamed.SelectionContent;
import unnamed.SelectionEventsJob;
import unnamed.SelectionResultCallback;
import unnamed.SelectionState;
import unnamed.SelectionViewModelFactory;
import unnamed.StoreProducer;
import unnamed.TrackedComposableLambda;
import unnamed.ViewModelDelegate;

public final class BluetoothSelectionActivity extends ComponentActivity {

    public static final int STABLE = 0;

    /**
     * Creation is deferred until the first getValue call, which getViewModel makes; the two
     * producers and the factory each receive this activity.
     */
    public final ViewModelDelegate viewModelLazy = new ViewModelDelegate(JvmClassMappingKt.getKotlinClass(BluetoothSelectionViewModel.class), new StoreProducer(this, 16), new BluetoothSelectionFactory(this, 0), new StoreProducer(this, 3));

    /**
     * Assigned in onCreate from the permission controller and device repository with mode 0; the
     * legacy screen passes 1 instead.
     */
    public SelectionViewModelFactory component;

    public final ActivityResultLauncher<Object> enableBluetoothLauncher;
    public final ActivityResultLauncher<Object> permissionsLauncher;

    public BluetoothSelectionActivity() {
        // Both launchers are created in the constructor, so they already exist by the time
        // onCreate runs. The enable request starts an activity (contract 3), the connect permission
        // is a permission request (contract 2).
        enableBluetoothLauncher = registerForActivityResult(new ResultContract(3), new SelectionResultCallback(this, 0));
        permissionsLauncher = registerForActivityResult(new ResultContract(2), new SelectionResultCallback(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of the framework's own creation steps.
        ActivityPreparation.prepare(this);
        super.onCreate(savedInstanceState);
        AppComponent graph = Components.from(this);
        Permissions controller = (Permissions) graph.permissionsProvider.get();
        // requireNonNull throws NullPointerException here, so a null from the graph never reaches
        // the factory.
        Objects.requireNonNull(controller);
        DeviceManager repository = graph.deviceManager();
        Objects.requireNonNull(repository);
        this.component = new SelectionViewModelFactory(controller, repository, 0);

        SelectionContent content = new SelectionContent(this, 0);
        // The Compose tree is set once per onCreate, so a recreated activity builds it again.
        ComposeHost.setContent(this, new TrackedComposableLambda(1811798392, content, true));

        // lifecycleScope cancels this job when the activity is destroyed, so it lives exactly as
        // long as this activity instance.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SelectionEventsJob(this, null, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        BluetoothSelectionViewModel viewModel = getViewModel();
        {
            boolean permissionsGranted;
            // The flag reflects BLUETOOTH_CONNECT only on Android 12 (S) and up; below that it is
            // false without any check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsGranted = ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
            } else {
                permissionsGranted = false;
            }
            // Written before loadState runs, so the state built on the next line is produced after
            // the flag is current.
            viewModel.permissionsGranted = permissionsGranted;
        }
        SelectionState pairedDevices = viewModel.loadState();
        // Reloading on every resume means changes made while the screen was hidden, such as in
        // settings or a permission dialog, appear when it returns.
        viewModel.state.setValue(pairedDevices);
    }

    public final BluetoothSelectionViewModel getViewModel() {
        return (BluetoothSelectionViewModel) viewModelLazy.getValue();
    }
}
