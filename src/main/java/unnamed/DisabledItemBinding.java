/*
 * Binds a BluetoothDisabledItem and a DeviceClickHandler to the disabled row. Each setter stores
 * its variable, sets a dirty bit and asks for a rebind. executeBindings later reads and clears the
 * bits under the lock, picks the message and attaches the row's click listener. A click comes back
 * through handleClick, which passes the current item to the handler.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_bluetooth_disabled: the row shown while Bluetooth is off, or while
 * the connect permission is missing (then its text asks for the permission); a click goes to the
 * screen.
 */
public class DisabledItemBinding extends DataBindingBase implements BindingClickListener {
    public final View row;
    public final TextView message;
    public BluetoothDisabledItem bluetoothDisabled;
    public DeviceClickHandler clickHandler;
    /**
     * Built once with source id 1, the only id handleClick acts on, and attached to the row on the
     * first binding.
     */
    public final SensorClickListener rowClickListener;
    /**
     * Bit 1 is bluetoothDisabled, bit 2 is clickHandler and bit 4 is the first binding; all reads
     * and writes hold this object's lock.
     */
    public long dirtyFlags;

    public DisabledItemBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private DisabledItemBinding(View root, Object[] views) {
        super(0, root, null);
        this.row = (View) views[0];
        this.message = (TextView) views[1];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        rowClickListener = new SensorClickListener(this, 1, 4);
        synchronized (this) {
            // Bit 4 is the first binding; bits below it mark the variables in the order they are declared.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        BluetoothDisabledItem bluetoothDisabled = this.bluetoothDisabled;
        DeviceClickHandler clickHandler = this.clickHandler;
        // 7 is bits 1, 2 and 4, so the text is set on the first binding and after either setter,
        // and a null item shows the Bluetooth-off text. Example: calling only setBluetoothDisabled
        // gives dirty 1, so the text is updated but the listener step below is skipped.
        if ((dirty & 7L) != 0L) {
            message.setText(bluetoothDisabled != null && bluetoothDisabled.permissionRequired ? R.string.bluetooth_permission_required : R.string.bluetooth_disabled);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 4L) != 0L) {
            row.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 1 and 3 are the slots DisabledModel fills; any other id is refused with false.
        if (variableId == 1) {
            setBluetoothDisabled((BluetoothDisabledItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((DeviceClickHandler) value);
            return true;
        }
        return false;
    }

    public void setBluetoothDisabled(BluetoothDisabledItem bluetoothDisabled) {
        this.bluetoothDisabled = bluetoothDisabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setClickHandler(DeviceClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        // The fields are read at click time, so the handler and item set most recently are the
        // ones used; with no handler the click does nothing.
        BluetoothDisabledItem bluetoothDisabled = this.bluetoothDisabled;
        DeviceClickHandler clickHandler = this.clickHandler;
        if (sourceId == 1) {
            if (clickHandler != null) {
                clickHandler.onBluetoothDisabledClick(bluetoothDisabled);
            }
        }
    }
}
