package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.subjects.PublishSubject;

/**
 * The Bluetooth device list (data binding + Epoxy screen): lists the paired devices, stores the one
 * chosen as the adapter to connect to, and asks the screen to enable Bluetooth or get the connect
 * permission when the devices cannot be listed.
 */
public final class LegacyBluetoothSelectionViewModel extends ViewModel implements DeviceClickHandler {
    public final Permissions controller;
    public final DeviceManager repository;
    public final MutableLiveData<DeviceListData> items = new MutableLiveData<>();
    public final PublishSubject<BluetoothSelectionEvent> bluetoothEvents = PublishSubject.create();
    /** Whether BLUETOOTH_CONNECT is granted; the screen sets it (API 31 and up) before refresh. */
    public boolean permissionsGranted;
    /** Set when the user denied the connect permission; the permission row then opens the app settings. */
    public final AtomicBoolean permissionDenied = new AtomicBoolean(false);

    public LegacyBluetoothSelectionViewModel(Permissions controller, DeviceManager repository) {
        this.controller = controller;
        this.repository = repository;
    }

    public void refresh() {
        BluetoothAdapter adapter = controller.bluetooth.adapter;
        boolean permissionRequired = Build.VERSION.SDK_INT >= 31 && !permissionsGranted;
        List<DeviceListItem> list = new ArrayList<>();
        if (adapter == null || permissionRequired || !adapter.isEnabled()) {
            list.add(new BluetoothDisabledItem(permissionRequired));
        } else {
            list.add(new HeaderItem(new UnitLabel(R.string.bluetooth_selection_paired_devices_header, Collections.emptyList())));
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                list.add(new DeviceItem(new BluetoothDeviceData(device.getAddress(), device.getName())));
            }
            if (list.size() == 1) {
                list.add(NoOpPolicy.INSTANCE);
            }
        }
        items.setValue(new DeviceListData(list));
    }

    /** A paired device was chosen: it becomes the adapter to connect to and the screen closes. */
    @Override
    public void onDeviceClick(BluetoothDeviceData device) {
        repository.setBluetoothDevice(device);
        bluetoothEvents.onNext(BluetoothSelectionEvent.CLOSE);
    }

    /** The row shown when the devices cannot be listed was clicked. */
    @Override
    public void onBluetoothDisabledClick(BluetoothDisabledItem item) {
        if (!item.permissionRequired) {
            bluetoothEvents.onNext(BluetoothSelectionEvent.REQUEST_ENABLE);
        } else if (permissionDenied.get()) {
            bluetoothEvents.onNext(BluetoothSelectionEvent.OPEN_APP_SETTINGS);
        } else {
            bluetoothEvents.onNext(BluetoothSelectionEvent.REQUEST_CONNECT_PERMISSION);
        }
    }

    /** No paired device fits: pairing happens in the system's Bluetooth settings. */
    public void onPairNewDeviceClick() {
        bluetoothEvents.onNext(BluetoothSelectionEvent.OPEN_BLUETOOTH_SETTINGS);
    }
}
