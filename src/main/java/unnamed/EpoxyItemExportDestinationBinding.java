/*
 * Shows a PathItem as the export folder row and wires its change button to an ExportViewModel. The
 * two setters store their variable, set a dirty bit and request a rebind. executeBindings reads
 * and clears the bits under the lock, writes the label and the button's enabled state, and
 * attaches the click listener on the first binding. Clicks come back through handleClick, which
 * asks the view model to pick a new path.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_export_destination: the folder the export writes to, and the button
 * that picks another (enabled while the item is).
 */
public class EpoxyItemExportDestinationBinding extends DataBindingBase implements BindingClickListener {
    public final TextView path;
    public final Button changeButton;
    public PathItem item;
    public ExportViewModel viewModel;
    /**
     * Built once with source id 1, the id handleClick checks.
     */
    public final SensorClickListener changeButtonClickListener;
    /**
     * Bit 1 is item, bit 2 is viewModel and bit 4 is the first binding.
     */
    public long dirtyFlags;

    public EpoxyItemExportDestinationBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private EpoxyItemExportDestinationBinding(View root, Object[] views) {
        super(0, root, null);
        this.path = (TextView) views[1];
        this.changeButton = (Button) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        changeButtonClickListener = new SensorClickListener(this, 1, 4);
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
        PathItem item = this.item;
        ExportViewModel viewModel = this.viewModel;
        // 7 covers all three bits, so setting only the view model also rewrites the label and the
        // enabled state.
        if ((dirty & 7L) != 0L) {
            Context ctx = getRoot().getContext();
            DisplayText label = item != null ? item.label : null;
            TextViewBindingAdapter.setText(path, label != null ? label.resolve(ctx) : null);
            // A null item leaves the button disabled.
            changeButton.setEnabled(item != null && item.enabled);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 4L) != 0L) {
            // Bit 4 is set only by the constructor, so the listener is attached once.
            changeButton.setOnClickListener(changeButtonClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 14 is the item slot and 28 is the view model slot; other ids return false.
        if (variableId == 14) {
            setItem((PathItem) value);
            return true;
        }
        if (variableId == 28) {
            setViewModel((ExportViewModel) value);
            return true;
        }
        return false;
    }

    public void setItem(PathItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public void setViewModel(ExportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        PathItem item = this.item;
        ExportViewModel viewModel = this.viewModel;
        if (sourceId == 1) {
            // The enabled check is repeated at click time, so a click does nothing while the item
            // is disabled or unset, or while no view model is set.
            if (viewModel != null && item != null && item.enabled) {
                viewModel.selectExportPath();
            }
        }
    }
}
