/*
 * Data binding for a selectable sensor-per-column card. setVariable stores the selection or the
 * view model, sets a dirty bit and requests a rebind. executeBindings later takes those bits under
 * the instance lock and updates the card. Clicks on the card reach handleClick, which picks the
 * sensor-per-column formatter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.daltafen.livedata.export.formatting.FormatterType;
import com.daltafen.piston.R;
import com.google.android.material.card.MaterialCardView;

public final class SensorItemBinding extends DataBindingBase implements BindingClickListener {
    /**
     * Maps layout view ids to slots 1 to 14 of the bindings array; slot 0 is the card.
     */
    public static final SparseIntArray ID_INDEX_MAP;
    public final SensorClickListener clickListener;
    public ExportViewModel formatter;
    public final MaterialCardView card;
    /**
     * Bit 1 marks a new selection, bit 2 a new formatter, and bit 4 the first bind; the
     * constructor replaces this initial -1 with 4.
     */
    public long dirtyFlags = -1L;

    public SensorPerColumnItem selection;

    @Override
    public final void handleClick(int callbackId) {
        ExportViewModel viewModel = this.formatter;
        // With no view model bound, a click does nothing.
        if (viewModel == null) {
            return;
        }
        viewModel.setFormatter(FormatterType.SENSOR_PER_COLUMN);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean checked;
        boolean enabled;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared in one locked step, so a change made while bindings run
            // is kept for the next pass.
            this.dirtyFlags = 0L;
        }
        SensorPerColumnItem selection = this.selection;
        // Mask 5 covers bits 1 and 4, so the card is refreshed on the first pass or after a new
        // selection.
        long selectionDirty = dirtyFlags & 5L;
        if (selectionDirty != 0L && selection != null) {
            checked = selection.selected;
            enabled = selection.canChange;
        } else {
            // A null selection leaves the card unchecked and disabled.
            checked = false;
            enabled = false;
        }
        if (selectionDirty != 0L) {
            card.setChecked(checked);
            card.setEnabled(enabled);
        }
        // The listener is attached only on a pass with bit 4 set, and only the constructor sets
        // that bit.
        if ((dirtyFlags & 4L) != 0L) {
            card.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SensorItemBinding(View root) {
        super(0, root, null);
        // Collects 15 views into an array indexed through ID_INDEX_MAP; the labels, values and
        // barriers are cast but kept only as locals.
        Object[] mapBindings = DataBindingBase.mapBindings(root, 15, null, ID_INDEX_MAP);
        Barrier barrierSensor1 = (Barrier) mapBindings[10];
        Barrier barrierTimestamp = (Barrier) mapBindings[5];
        TextView sensor1Label = (TextView) mapBindings[6];
        TextView sensor1Value1 = (TextView) mapBindings[7];
        TextView sensor1Value2 = (TextView) mapBindings[8];
        TextView sensor1Value3 = (TextView) mapBindings[9];
        TextView sensor2Label = (TextView) mapBindings[11];
        TextView sensor2Value1 = (TextView) mapBindings[12];
        TextView sensor2Value2 = (TextView) mapBindings[13];
        TextView sensor2Value3 = (TextView) mapBindings[14];
        TextView timestamp1 = (TextView) mapBindings[2];
        TextView timestamp2 = (TextView) mapBindings[3];
        TextView timestamp3 = (TextView) mapBindings[4];
        TextView timestampLabel = (TextView) mapBindings[1];
        this.card = (MaterialCardView)mapBindings[0];
        this.card.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new SensorClickListener(this, 1, 3);
        synchronized (this) {
            // Leaves only bit 4 set, so the first bind attaches the listener and sets the card's
            // state.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // Variable 14 is the selection, variable 3 the formatter.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning true claims the variable; an unknown id returns false.
        if (14 == variableId) {
            this.selection = (SensorPerColumnItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.formatter = (ExportViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    static {
        ID_INDEX_MAP = new SparseIntArray();
        ID_INDEX_MAP.put(R.id.timestamp_label, 1);
        ID_INDEX_MAP.put(R.id.timestamp_1, 2);
        ID_INDEX_MAP.put(R.id.timestamp_2, 3);
        ID_INDEX_MAP.put(R.id.timestamp_3, 4);
        ID_INDEX_MAP.put(R.id.barrier_timestamp, 5);
        ID_INDEX_MAP.put(R.id.sensor_1_label, 6);
        ID_INDEX_MAP.put(R.id.sensor_1_value_1, 7);
        ID_INDEX_MAP.put(R.id.sensor_1_value_2, 8);
        ID_INDEX_MAP.put(R.id.sensor_1_value_3, 9);
        ID_INDEX_MAP.put(R.id.barrier_sensor_1, 10);
        ID_INDEX_MAP.put(R.id.sensor_2_label, 11);
        ID_INDEX_MAP.put(R.id.sensor_2_value_1, 12);
        ID_INDEX_MAP.put(R.id.sensor_2_value_2, 13);
        ID_INDEX_MAP.put(R.id.sensor_2_value_3, 14);
    }
}
