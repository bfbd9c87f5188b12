/*
 * Runs the view-based selection screen, built on data binding, an Epoxy list and RxJava. onCreate
 * builds the factory (mode 1), creates the Epoxy controller with the view model as its click
 * handler, binds the layout, and feeds each value of the view model's items LiveData to the
 * controller. onResume subscribes to the view model's event subject, records the connect
 * permission and refreshes, and onPause clears that subscription. A result with request code 0 and
 * RESULT_OK also triggers a refresh.
 */
package com.daltafen.bluetooth.selection;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import unnamed.AppComponent;
import unnamed.BluetoothSelectionEvent;
import unnamed.Components;
import unnamed.ConvergedCallback;
import unnamed.DataBindings;
import unnamed.DeviceListData;
import unnamed.DeviceManager;
import unnamed.LegacyBluetoothSelectionViewModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.ObserverAdapter;
import unnamed.Permissions;
import unnamed.ResultContract;
import unnamed.SelectionActivityBinding;
import unnamed.SelectionViewModelFactory;
import unnamed.TaggedHolder;

public final class LegacyBluetoothSelectionActivity extends AppCompatActivity {

    public static final int STABLE = 0;

    public SelectionActivityBinding binding;
    public BluetoothSelectionEpoxyController epoxyController;
    public final ViewModelLazy<LegacyBluetoothSelectionViewModel> viewModelLazy;
    public final CompositeDisposable disposables;

    public SelectionViewModelFactory component;
    public final ActivityResultLauncher<Object> enableBluetoothLauncher;

    public LegacyBluetoothSelectionActivity() {
        super();
        // ViewModelLazy calls the factory lambda only on the first getValue, so component must be
        // set before then; onCreate assigns it at 360, ahead of the first getViewModel at 361.
        viewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(LegacyBluetoothSelectionViewModel.class), this::getViewModelStore, () -> component, this::getDefaultViewModelCreationExtras);
        disposables = new CompositeDisposable();
        // registerForActivityResult must be called before the activity reaches STARTED, which the
        // constructor guarantees.
        enableBluetoothLauncher = registerForActivityResult(new ResultContract(2), new ConvergedCallback(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent graph = Components.from(this);
        Permissions controller = (Permissions) graph.permissionsProvider.get();
        Objects.requireNonNull(controller);
        DeviceManager repository = graph.deviceManager();
        Objects.requireNonNull(repository);
        component = new SelectionViewModelFactory(controller, repository, 1);
        // The view model is the DeviceClickHandler, so clicks on device and disabled rows go
        // straight to it.
        epoxyController = new BluetoothSelectionEpoxyController(getViewModel());
        // This layout maps to LAYOUT_ACTIVITYBLUETOOTHSELECTION in DataBinderMapperImpl, which
        // returns the SelectionActivityBinding cast here.
        binding = ((SelectionActivityBinding) DataBindings.bindActivity(this, com.daltafen.piston.R.layout.activity_bluetooth_selection));
        setSupportActionBar(binding.toolbar);
        setTitle(com.daltafen.piston.R.string.bluetooth_selection_title);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        binding.setHandler(getViewModel());
        {
            binding.deviceList.setController(epoxyController);
            MutableLiveData<DeviceListData> epoxyData = getViewModel().items;
            // The observer is tied to this activity, so it receives values only while the activity
            // is active and is removed on destroy; each value replaces the controller's data,
            // which runs buildModels again.
            epoxyData.observe(this, new ObserverAdapter(data -> {
                epoxyController.setData((DeviceListData) data);
                return Unit.INSTANCE;
            }, 10));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK triggers a refresh; every other result goes to the
        // superclass.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            getViewModel().refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts the same as the back button.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // clear disposes the current subscriptions but leaves the container usable, so onResume
        // can add a new one.
        disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        {
            PublishSubject<BluetoothSelectionEvent> events = getViewModel().bluetoothEvents;
            // A new subscription is added on every resume and cleared on every pause, and
            // PublishSubject does not replay, so events emitted while paused are never received
            // here.
            disposables.add(events.subscribe(new TaggedHolder(this, 24)));
        }
        {
            LegacyBluetoothSelectionViewModel viewModel = getViewModel();
            boolean permissionsGranted;
            // The flag reflects BLUETOOTH_CONNECT only on Android 12 (S) and up; below that it is
            // false without any check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsGranted = ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED;
            } else {
                permissionsGranted = false;
            }
            viewModel.permissionsGranted = permissionsGranted;
            // The refresh runs after the flag is set, so it sees the current permission state.
            viewModel.refresh();
        }
    }

    public final LegacyBluetoothSelectionViewModel getViewModel() {
        // The first call creates the view model through component, so it must not run before
        // onCreate assigns that field.
        return viewModelLazy.getValue();
    }
}
