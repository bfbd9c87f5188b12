/*
 * Turns a DeviceListData into Epoxy models, adding one model per list item in list order. Header,
 * device, no-paired-devices and Bluetooth-disabled items each map to their own model type, and the
 * device and disabled rows share one click handler. Any other item type goes to
 * Assertions.unreachable and ends the build loop.
 */
package com.daltafen.bluetooth.selection;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.piston.R;

import unnamed.Assertions;
import unnamed.BluetoothDisabledItem;
import unnamed.DeviceClickHandler;
import unnamed.DeviceItem;
import unnamed.DeviceListData;
import unnamed.DeviceListItem;
import unnamed.DeviceModel;
import unnamed.DisabledModel;
import unnamed.HeaderItem;
import unnamed.HeaderModel;
import unnamed.NoOpPolicy;
import unnamed.NoPairedDevicesModel;

public final class BluetoothSelectionEpoxyController extends TypedEpoxyController<DeviceListData> {

    public static final int $stable = 8;

    /**
     * This one handler is handed to every device row and every disabled row.
     */
    private final DeviceClickHandler clickHandler;

    public BluetoothSelectionEpoxyController(DeviceClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void buildModels(DeviceListData data) {
        for (DeviceListItem epoxyData : data.items) {
            if (epoxyData instanceof HeaderItem) {
                HeaderModel header = new HeaderModel();
                // A constant resource id keeps the header's identity stable across rebuilds.
                header.id(R.string.bluetooth_selection_paired_devices_header);
                header.header((HeaderItem) epoxyData);
                add(header);
            } else if (epoxyData instanceof DeviceItem) {
                DeviceModel bluetoothDeviceEpoxyItem = new DeviceModel();
                BluetoothDeviceData deviceData = ((DeviceItem) epoxyData).device;
                // The device address serves as the id, so a row keeps its identity across rebuilds
                // while its address is unchanged, and Epoxy diffing matches rows by it.
                bluetoothDeviceEpoxyItem.id(deviceData.address);
                // Each field is set before add(). Setting fields after add() breaks that order.
                bluetoothDeviceEpoxyItem.device(deviceData);
                bluetoothDeviceEpoxyItem.clickHandler(clickHandler);
                add(bluetoothDeviceEpoxyItem);
            } else if (epoxyData instanceof NoOpPolicy) {
                DataBindingEpoxyModel noDevicesFound = new NoPairedDevicesModel();
                // A fixed string id, so the placeholder is treated as the same row on every
                // rebuild.
                noDevicesFound.id("no_paired_devices");
                add(noDevicesFound);
            } else if (epoxyData instanceof BluetoothDisabledItem) {
                DisabledModel disabledItem = new DisabledModel();
                BluetoothDisabledItem bluetoothDisabled = (BluetoothDisabledItem) epoxyData;
                // The id comes from the item's hashCode, so two items with equal hashes would get
                // the same id.
                disabledItem.id(bluetoothDisabled.hashCode());
                disabledItem.bluetoothDisabled(bluetoothDisabled);
                disabledItem.clickHandler(clickHandler);
                add(disabledItem);
            } else {
                Assertions.unreachable();
                // Leaves the loop, so no items after an unexpected one are added.
                break;
            }
        }
    }
}
