package com.daltafen.bluetooth.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.ActivityConsumer;
import unnamed.ActivityViewModelLazy;
import unnamed.AppGraph;
import unnamed.AppGraphs;
import unnamed.BaseCompatActivity;
import unnamed.BluetoothController;
import unnamed.BluetoothPermissions;
import unnamed.ConsumerObserver;
import unnamed.ConvergedCallback;
import unnamed.DataBindings;
import unnamed.DeviceRepository;
import unnamed.DisposableBag;
import unnamed.EventStream;
import unnamed.FactoryProducer;
import unnamed.LegacyBluetoothSelectionViewModel;
import unnamed.LegacyOwnerProducer;
import unnamed.LegacyStateObserver;
import unnamed.MutableStateHolder;
import unnamed.ObserverAdapter;
import unnamed.ProvidedChecks;
import unnamed.Reflections;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SelectionActivityBinding;
import unnamed.SelectionViewModelFactory;
import unnamed.Subscriptions;

public final class LegacyBluetoothSelectionActivity extends BaseCompatActivity {

    public static final int STABLE = 0;

    public SelectionActivityBinding binding;
    public BluetoothSelectionEpoxyController epoxyController;
    public final ActivityViewModelLazy viewModelLazy;
    public final DisposableBag disposables;

    public SelectionViewModelFactory component;
    public final ResultLauncher enableBluetoothLauncher;

    public LegacyBluetoothSelectionActivity() {
        super();
        viewModelLazy = new ActivityViewModelLazy(Reflections.kotlinClass(LegacyBluetoothSelectionViewModel.class), new LegacyOwnerProducer(this, 0), new FactoryProducer(this, 2), new LegacyOwnerProducer(this, 1));
        disposables = new DisposableBag();
        // The launcher is registered in the constructor, before onCreate runs.
        enableBluetoothLauncher = registerForResult(new ConvergedCallback(this, 3), new ResultContract(2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppGraph graph = AppGraphs.from(this);
        BluetoothController controller = (BluetoothController) graph.bluetoothControllerProvider.get();
        ProvidedChecks.notNull(controller);
        DeviceRepository repository = graph.deviceRepository();
        ProvidedChecks.notNull(repository);
        component = new SelectionViewModelFactory(controller, repository, 1);
        // This is the first getViewModel() call in onCreate, and component is already assigned
        // above it. The view model also serves as the controller's click handler.
        epoxyController = new BluetoothSelectionEpoxyController(getViewModel());
        binding = ((SelectionActivityBinding) DataBindings.bindActivity(this, com.daltafen.piston.R.layout.activity_bluetooth_selection));
        setToolbar(binding.toolbar);
        setTitle(com.daltafen.piston.R.string.bluetooth_selection_title);
        // The binding needs a lifecycle owner so observable fields on the view model update the
        // views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        binding.setHandler(getViewModel());
        {
            binding.deviceList.setController(epoxyController);
            MutableStateHolder epoxyData = getViewModel().items;
            // Every change to items is forwarded to the Epoxy controller while this activity is
            // alive.
            epoxyData.observe(this, new ObserverAdapter(new LegacyStateObserver(this, 0), 10) );
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK triggers a refresh. Everything else goes to the
        // superclass.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            getViewModel().refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // This clears the subscription made in onResume, so Bluetooth events are not handled while
        // paused and resuming never stacks subscriptions.
        disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        {
            EventStream events = getViewModel().bluetoothEvents;
            ConsumerObserver subscription = new ConsumerObserver(new ActivityConsumer(this, 24));
            events.subscribe(subscription);
            // The subscription is tracked here so the clear in onPause disposes it.
            Subscriptions.track(disposables, subscription);
        }
        {
            LegacyBluetoothSelectionViewModel viewModel = getViewModel();
            boolean permissionsGranted;
            // Below Android 12 (API 31), permissionsGranted is always false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsGranted = BluetoothPermissions.areGranted(this);
            } else {
                permissionsGranted = false;
            }
            viewModel.permissionsGranted = permissionsGranted;
            // The refresh runs after permissionsGranted is set, so it uses the current permission
            // result.
            viewModel.refresh();
        }
    }

    public final LegacyBluetoothSelectionViewModel getViewModel() {
        return (LegacyBluetoothSelectionViewModel) viewModelLazy.getValue();
    }
}
