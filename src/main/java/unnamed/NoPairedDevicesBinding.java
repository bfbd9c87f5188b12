/*
 * Data binding for the no-paired-devices row. The layout has no variables, so setVariable refuses
 * every id and executeBindings only clears the dirty bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_bluetooth_no_paired_devices (data binding, generated form).
 */
public class NoPairedDevicesBinding extends DataBindingBase {
    /**
     * Maps the layout's view ids to their indexes in the mapped view array: guideline 1, message
     * 2, icon 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.guideline, 1);
        VIEWS_WITH_IDS.put(R.id.message, 2);
        VIEWS_WITH_IDS.put(R.id.icon, 3);
    }

    public long dirtyFlags;

    /** The mapper finds the views, clears their tags and requests the first pass. */
    public NoPairedDevicesBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        // True only while some dirty bit is set; this class sets none itself, so any bit comes
        // from outside it.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
