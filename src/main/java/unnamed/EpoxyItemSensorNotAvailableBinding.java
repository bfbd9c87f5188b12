/*
 * Shows the name and location of one SensorData. setData raises bit 1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock. When bit 1 or the first-pass bit 2
 * is set, it resolves both DisplayTexts against the root's context: the name goes through the
 * plain text adapter and the location through bindOptionalText. A null data object or a null field
 * gives null text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_sensor_not_available: a sensor the car does not report, by name and
 * location.
 */
public class EpoxyItemSensorNotAvailableBinding extends DataBindingBase {
    public final TextView name;
    public final TextView location;
    public SensorData data;
    public long dirtyFlags;

    public EpoxyItemSensorNotAvailableBinding(View root) {
        // Three slots are scanned: name sits in slot 1 and location in slot 2.
        this(root, mapBindings(root, 3, null, null));
    }

    private EpoxyItemSensorNotAvailableBinding(View root, Object[] views) {
        super(0, root, null);
        this.name = (TextView) views[1];
        this.location = (TextView) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is the first binding; bits below it mark the variables in the order they are declared.
            dirtyFlags = 2L;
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
        SensorData data = this.data;
        // Mask 3 is the data bit 1 combined with the first-pass bit 2. For example, setData on an
        // already bound item leaves dirty 1, so both texts are refreshed.
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            DisplayText nameText = data != null ? data.name : null;
            DisplayText locationText = data != null ? data.location : null;
            TextViewBindingAdapter.setText(name, nameText != null ? nameText.resolve(ctx) : null);
            BindingAdapters.bindOptionalText(location, locationText != null ? locationText.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 6 is the data variable's id, and any other id is refused.
        if (variableId == 6) {
            setData((SensorData) value);
            return true;
        }
        return false;
    }

    public void setData(SensorData data) {
        this.data = data;
        synchronized (this) {
            // This is set under the lock because executeBindings reads and clears the same word
            // inside that lock.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
