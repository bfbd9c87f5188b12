package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import com.daltafen.core.device.BluetoothDeviceData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The Compose Bluetooth selection screen's view model: lists the adapter's paired devices, stores
 * the one chosen as the adapter to connect to, and asks the screen to enable Bluetooth or get the
 * connect permission when the devices cannot be listed (as LegacyBluetoothSelectionViewModel does).
 */
public final class BluetoothSelectionViewModel extends ViewModel {
    public final Permissions controller;
    public final DeviceManager repository;
    public final MutableStateFlow<SelectionState> state = StateFlowKt.MutableStateFlow(new SelectionState(false, false, Collections.emptyList()));
    public final MutableSharedFlow<BluetoothSelectionEvent> events = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.DROP_OLDEST);
    /** Whether BLUETOOTH_CONNECT is granted; the screen sets it (API 31 and up) before loadState. */
    public boolean permissionsGranted;
    /** Set when the user denied the connect permission; the permission row then opens the app settings. */
    public boolean permissionDenied;

    public BluetoothSelectionViewModel(Permissions controller, DeviceManager repository) {
        this.controller = controller;
        this.repository = repository;
    }

    public SelectionState loadState() {
        BluetoothAdapter adapter = controller.bluetooth.adapter;
        boolean permissionRequired = Build.VERSION.SDK_INT >= 31 && !permissionsGranted;
        if (adapter == null || permissionRequired || !adapter.isEnabled()) {
            return new SelectionState(true, permissionRequired, Collections.emptyList());
        }
        List<BluetoothDeviceData> devices = new ArrayList<>();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            devices.add(new BluetoothDeviceData(device.getAddress(), device.getName()));
        }
        return new SelectionState(false, false, devices);
    }

    public void refresh() {
        state.setValue(loadState());
    }

    /** A paired device was chosen: it becomes the adapter to connect to and the screen closes. */
    public void onDeviceClick(BluetoothDeviceData device) {
        repository.setBluetoothDevice(device);
        events.tryEmit(BluetoothSelectionEvent.CLOSE);
    }

    /** The row shown when the devices cannot be listed was clicked. */
    public void onUnavailableClick() {
        SelectionState current = state.getValue();
        if (!current.permissionRequired) {
            events.tryEmit(BluetoothSelectionEvent.REQUEST_ENABLE);
        } else if (permissionDenied) {
            events.tryEmit(BluetoothSelectionEvent.OPEN_APP_SETTINGS);
        } else {
            events.tryEmit(BluetoothSelectionEvent.REQUEST_CONNECT_PERMISSION);
        }
    }

    /** Pairing happens in the system's Bluetooth settings. */
    public void onPairNewDeviceClick() {
        events.tryEmit(BluetoothSelectionEvent.OPEN_BLUETOOTH_SETTINGS);
    }

    public void onCloseClick() {
        events.tryEmit(BluetoothSelectionEvent.CLOSE);
    }
}
