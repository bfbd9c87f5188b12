/*
 * Binds a settings row to a BluetoothItem's name and address. setItem and setClickHandler store
 * the variable, set dirty bit 1 or 2, notify the property and request a rebind. executeBindings
 * takes and clears the flags under the lock, then refreshes the texts and, on the first pass only,
 * attaches the row's click listener. handleClick with source id 1 posts OpenBluetoothSelection to
 * the handler's events.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_settings_bluetooth_device: the chosen Bluetooth adapter (name and
 * address); a click opens the adapter selection.
 */
public class BluetoothDeviceItemBinding extends DataBindingBase implements BindingClickListener {
    public final View row;
    public final TextView name;
    public final TextView address;
    public BluetoothItem item;
    public SwitchListener clickHandler;
    public final SensorClickListener rowClickListener;
    /**
     * Bit 1 is item, bit 2 is clickHandler and bit 4 is the first binding. It is read and written
     * only while synchronized on this.
     */
    public long dirtyFlags;

    public BluetoothDeviceItemBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private BluetoothDeviceItemBinding(View root, Object[] views) {
        super(0, root, null);
        this.row = (View) views[0];
        this.name = (TextView) views[1];
        this.address = (TextView) views[2];
        // The -1 is replaced with 4 in the synchronized block below, before the first rebind is
        // requested.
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
        BluetoothItem item = this.item;
        SwitchListener clickHandler = this.clickHandler;
        // Mask 7 means a handler change or the first pass also rewrites the texts. With a null
        // item both texts are cleared.
        if ((dirty & 7L) != 0L) {
            TextViewBindingAdapter.setText(name, item != null ? item.name : null);
            TextViewBindingAdapter.setText(address, item != null ? item.address : null);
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
        // Ids 6 and 3 are the two variables this layout declares. Any other id returns false,
        // which tells the caller the variable was not set.
        if (variableId == 6) {
            setItem((BluetoothItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        return false;
    }

    public void setItem(BluetoothItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public void setClickHandler(SwitchListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        BluetoothItem item = this.item;
        SwitchListener clickHandler = this.clickHandler;
        if (sourceId == 1) {
            // The handler is cast to SettingsViewModel, so any other SwitchListener implementation
            // would throw here. A null handler makes the click do nothing.
            if (clickHandler != null) {
                ((SettingsViewModel) clickHandler).events.onNext(OpenBluetoothSelection.INSTANCE);
            }
        }
    }
}
