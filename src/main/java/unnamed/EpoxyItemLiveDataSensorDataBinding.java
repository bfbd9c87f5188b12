/*
 * Fills five text views from one SensorData: name, value, unit, time and location. setData raises
 * bit 1 and requests a rebind. executeBindings copies and clears the flags under the lock. When
 * bit 1 or the first-pass bit 2 is set, it resolves each DisplayText against the root's context.
 * Name, value, unit and time go through the standard text adapter, while location goes through
 * bindOptionalText. A null data object or a null field gives null text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_live_data_sensor_data: one sensor's name, value, unit, time of the
 * reading and location; a missing text shows empty.
 */
public class EpoxyItemLiveDataSensorDataBinding extends DataBindingBase {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public final TextView name;
    public final TextView value;
    public final TextView unit;
    public final TextView time;
    public final TextView location;
    public SensorData data;
    public long dirtyFlags;

    public EpoxyItemLiveDataSensorDataBinding(View root, int kind) {
        // Six slots are scanned, and the five text views sit in slots 1 to 5.
        this(root, mapBindings(root, 6, null, null), kind);
    }

    private EpoxyItemLiveDataSensorDataBinding(View root, Object[] views, int kind) {
        super(0, root, null);
        this.kind = kind;
        this.name = (TextView) views[1];
        this.value = (TextView) views[2];
        this.unit = (TextView) views[3];
        this.time = (TextView) views[4];
        this.location = (TextView) views[5];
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
        // Mask 3 is the data bit 1 combined with the first-pass bit 2. On a first pass with no
        // data, dirty is 2 and 2 & 3 = 2, so all five views get null text.
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            DisplayText nameText = data != null ? data.name : null;
            DisplayText valueText = data != null ? data.value : null;
            DisplayText unitText = data != null ? data.unit : null;
            DisplayText timeText = data != null ? data.time : null;
            DisplayText locationText = data != null ? data.location : null;
            TextViewBindingAdapter.setText(name, nameText != null ? nameText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(value, valueText != null ? valueText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(unit, unitText != null ? unitText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(time, timeText != null ? timeText.resolve(ctx) : null);
            // Location goes through bindOptionalText, so how a null value shows is decided by that
            // adapter rather than by the plain setText used for the other four.
            BindingAdapters.bindOptionalText(location, locationText != null ? locationText.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 6 is the data variable's id. Any other id is refused with false and nothing changes.
        if (variableId == 6) {
            setData((SensorData) value);
            return true;
        }
        return false;
    }

    public void setData(SensorData data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
