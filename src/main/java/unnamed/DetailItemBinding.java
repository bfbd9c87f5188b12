/*
 * Binds a SensorData's unit, value, name and location to four TextViews, resolving each
 * DisplayText against the root view's context. The constructor maps the views, marks the first
 * pass dirty and requests a rebind. setVariable stores new data and marks it dirty.
 * executeBindings takes and clears the dirty flags under the same lock, and writes text and
 * visibility only when a flagged change exists.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltafen.piston.R;

public final class DetailItemBinding extends DataBindingBase {

    public final TextView unitView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView hintView;
    public SensorData data;
    public long dirtyFlags;

    public DetailItemBinding(View view) {
        super(0, view, null);
        // Five views are mapped: index 0 is the root ConstraintLayout, then hint, label, unit and
        // value at indexes 1 to 4, which is why the casts do not follow field order.
        Object[] objArrH = DataBindingBase.mapBindings(view, 5, null, null);
        TextView textView = (TextView) objArrH[3];
        TextView textView2 = (TextView) objArrH[4];
        TextView textView3 = (TextView) objArrH[2];
        TextView textView4 = (TextView) objArrH[1];
        this.unitView = textView;
        this.valueView = textView2;
        this.labelView = textView3;
        this.hintView = textView4;
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArrH[0]).setTag(null);
        this.unitView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit value 2 makes the first executeBindings write all four views even before any
            // data arrives, in which case every text is set to null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        DisplayText unitLabel;
        DisplayText valueText;
        DisplayText labelText;
        DisplayText hintText;
        synchronized (this) {
            j = this.dirtyFlags;
            // setVariable takes the same lock to set its flag, so a change that lands during this
            // pass leaves its flag set and is handled by the next pass.
            this.dirtyFlags = 0L;
        }
        SensorData sensorData = this.data;
        // Bit 1 marks new data and bit 2 the first pass. For example, after only setVariable the
        // flags are 1, and 1 & 3 is nonzero, so the views update.
        long j2 = j & 3;
        if (j2 == 0 || sensorData == null) {
            unitLabel = null;
            valueText = null;
            labelText = null;
            hintText = null;
        } else {
            unitLabel = sensorData.unit;
            valueText = sensorData.value;
            labelText = sensorData.name;
            hintText = sensorData.location;
        }
        CharSequence charSequenceA = valueText != null ? valueText.resolve(this.root.getContext()) : null;
        CharSequence charSequenceA2 = unitLabel != null ? unitLabel.resolve(this.root.getContext()) : null;
        CharSequence charSequenceA3 = labelText != null ? labelText.resolve(this.root.getContext()) : null;
        CharSequence charSequenceA4 = hintText != null ? hintText.resolve(this.root.getContext()) : null;
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.unitView, charSequenceA2);
            TextViewBindingAdapter.setText(this.valueView, charSequenceA);
            // The value view's visibility follows the DisplayText object, while the hint's follows
            // its resolved text.
            BindingAdapters.bindVisibility(this.valueView, valueText);
            TextViewBindingAdapter.setText(this.labelView, charSequenceA3);
            TextViewBindingAdapter.setText(this.hintView, charSequenceA4);
            BindingAdapters.bindTextVisibility(this.hintView, charSequenceA4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6 is accepted; any other id returns false and leaves data untouched.
        if (6 != i) {
            return false;
        }
        this.data = (SensorData) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }
}
