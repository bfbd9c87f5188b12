/*
 * Binds a checkable card for one export layout. Its checked and enabled states come from an
 * ExportFormatPerRow, and a click asks the ExportViewModel to switch to the SENSOR_PER_ROW
 * formatter. setVariable records the state or the listener as a dirty bit and requests a rebind.
 * executeBindings consumes the bits under the lock and updates the card. The labels and barriers
 * fill slots in the binding array, but after construction only the card is changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.daltafen.livedata.export.formatting.FormatterType;
import com.daltafen.piston.R;
import com.google.android.material.card.MaterialCardView;

public final class SensorCardBinding2 extends DataBindingBase implements BindingClickListener {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    public final SensorClickListener clickListener;
    public final MaterialCardView card;
    public ExportViewModel listener;
    public ExportFormatPerRow state;

    static {
        // Gives mapBindings the slot for each child id, 1 to 19; slot 0 holds the root card.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.sensor_name, 1);
        viewIdToIndex.put(R.id.sensor_1_label, 2);
        viewIdToIndex.put(R.id.sensor_2_label, 3);
        viewIdToIndex.put(R.id.sensor_3_label, 4);
        viewIdToIndex.put(R.id.barrier_sensors, 5);
        viewIdToIndex.put(R.id.timestamp_label, 6);
        viewIdToIndex.put(R.id.sensor_1_timestamp, 7);
        viewIdToIndex.put(R.id.sensor_2_timestamp, 8);
        viewIdToIndex.put(R.id.sensor_3_timestamp, 9);
        viewIdToIndex.put(R.id.barrier_timestamps, 10);
        viewIdToIndex.put(R.id.value_label, 11);
        viewIdToIndex.put(R.id.sensor_1_value, 12);
        viewIdToIndex.put(R.id.sensor_2_value, 13);
        viewIdToIndex.put(R.id.sensor_3_value, 14);
        viewIdToIndex.put(R.id.barrier_values, 15);
        viewIdToIndex.put(R.id.unit_label, 16);
        viewIdToIndex.put(R.id.sensor_1_unit, 17);
        viewIdToIndex.put(R.id.sensor_2_unit, 18);
        viewIdToIndex.put(R.id.sensor_3_unit, 19);
    }

    public SensorCardBinding2(View view) {
        super(0, view, null);
        // The -1 is replaced by 4 below, so the first pass sets checked and enabled from whatever
        // state is present and installs the click listener.
        dirtyFlags = -1;
        Object[] bindingComponents =
                DataBindingBase.mapBindings(view, 20, null, viewIdToIndex);
        Barrier barrierSensors = (Barrier) bindingComponents[5];
        Barrier barrierTimestamps = (Barrier) bindingComponents[10];
        Barrier barrierValues = (Barrier) bindingComponents[15];
        TextView sensor1Label = (TextView) bindingComponents[2];
        TextView sensor1Timestamp = (TextView) bindingComponents[7];
        TextView sensor1Unit = (TextView) bindingComponents[17];
        TextView sensor1Value = (TextView) bindingComponents[12];
        TextView sensor2Label = (TextView) bindingComponents[3];
        TextView sensor2Timestamp = (TextView) bindingComponents[8];
        TextView sensor2Unit = (TextView) bindingComponents[18];
        TextView sensor2Value = (TextView) bindingComponents[13];
        TextView sensor3Label = (TextView) bindingComponents[4];
        TextView sensor3Timestamp = (TextView) bindingComponents[9];
        TextView sensor3Unit = (TextView) bindingComponents[19];
        TextView sensor3Value = (TextView) bindingComponents[14];
        TextView sensorName = (TextView) bindingComponents[1];
        TextView timestampLabel = (TextView) bindingComponents[6];
        TextView unitLabel = (TextView) bindingComponents[16];
        TextView valueLabel = (TextView) bindingComponents[11];
        card = (MaterialCardView) bindingComponents[0];
        card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new SensorClickListener(this, 1, 3);
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int position) {
        ExportViewModel listener = this.listener;

        // The position is ignored. Until a listener is set, a click has no effect.
        if (listener != null) {
            listener.setFormatter(FormatterType.SENSOR_PER_ROW);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean selected = false;
        boolean enabled = false;

        // Bit 0: state changed, bit 2: initial binding.
        ExportFormatPerRow state = this.state;
        // Mask 5 covers the state bit (1) and the initial bit (4). The listener bit (2) is not
        // needed here because handleClick reads the field itself.
        if ((dirtyFlags & 5) != 0) {
            // Without a state, both flags stay false, so the card shows unchecked and disabled.
            if (state != null) {
                selected = state.selected;
                enabled = state.canChange;
            }
        }

        if ((dirtyFlags & 5) != 0) {
            // For example, selected true with canChange false shows the card checked but disabled.
            card.setChecked(selected);
            card.setEnabled(enabled);
        }
        // The click listener is set once, on the initial pass.
        if ((dirtyFlags & 4) != 0) {
            card.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is left over from construction or setVariable.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object o) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        // Id 14 is the state (bit 1) and id 3 is the listener (bit 2). Each one also notifies
        // observers of its id. Any other id returns false, which tells the caller this binding
        // lacks that variable.
        if (14 == i) {
            state = (ExportFormatPerRow) o;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        } else if (3 == i) {
            listener = (ExportViewModel) o;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }
}
