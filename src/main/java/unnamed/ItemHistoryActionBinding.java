/*
 * Fills a history row's icon and four text views from a FaultsHistoryEntry and sends row clicks to
 * a ChannelEventViewModel. setEntry sets bit 1 and setViewModel sets bit 2; each requests a
 * rebind, and bit 4 marks the first pass. executeBindings takes and clears the mask under the
 * object's lock. Any bit redraws every view, while only bit 4 attaches the click listener. A click
 * opens the details only once both variables are set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_history_action: one READ or CLEAR of the faults history, its icon,
 * time, result, the codes' descriptions and outcome; a click opens its details.
 */
public class ItemHistoryActionBinding extends DataBindingBase implements BindingClickListener {
    public final View row;
    public final ImageView icon;
    public final TextView time;
    public final TextView result;
    public final TextView description;
    public final TextView status;
    public FaultsHistoryEntry entry;
    public ChannelEventViewModel viewModel;
    public final SensorClickListener rowClickListener;
    /**
     * Read and written only under synchronized (this) once construction is done; zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    public ItemHistoryActionBinding(View root) {
        this(root, mapBindings(root, 6, null, null));
    }

    private ItemHistoryActionBinding(View root, Object[] views) {
        super(0, root, null);
        this.row = (View) views[0];
        this.icon = (ImageView) views[1];
        this.time = (TextView) views[2];
        this.result = (TextView) views[3];
        this.description = (TextView) views[4];
        this.status = (TextView) views[5];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the value handleClick checks for.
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
        FaultsHistoryEntry entry = this.entry;
        ChannelEventViewModel viewModel = this.viewModel;
        // Mask 7 means any change redraws everything; e.g. setViewModel alone gives dirty = 2, and
        // 2 & 7 = 2, so the texts are set again from the same entry.
        if ((dirty & 7L) != 0L) {
            Context ctx = getRoot().getContext();
            UnitLabel resultText = entry != null ? entry.result : null;
            DisplayText descriptionText = entry != null ? entry.description : null;
            UnitLabel statusText = entry != null ? entry.status : null;
            // With no entry, the icon id passed on is 0.
            BindingAdapters.setIcon(icon, entry != null ? entry.icon : 0);
            // The time is passed as stored; unlike the other texts, it is not resolved against the
            // Context.
            TextViewBindingAdapter.setText(time, entry != null ? entry.time : null);
            TextViewBindingAdapter.setText(result, resultText != null ? resultText.resolve(ctx) : null);
            // Description and status, which can be null, go through
            // BindingAdapters.bindOptionalText, while time and result use setText.
            BindingAdapters.bindOptionalText(description, descriptionText != null ? descriptionText.resolve(ctx) : null);
            BindingAdapters.bindOptionalText(status, statusText != null ? statusText.resolve(ctx) : null);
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
        // Ids 7 and 28 map to entry and viewModel; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (variableId == 7) {
            setEntry((FaultsHistoryEntry) value);
            return true;
        }
        if (variableId == 28) {
            setViewModel((ChannelEventViewModel) value);
            return true;
        }
        return false;
    }

    public void setEntry(FaultsHistoryEntry entry) {
        this.entry = entry;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    public void setViewModel(ChannelEventViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        FaultsHistoryEntry entry = this.entry;
        ChannelEventViewModel viewModel = this.viewModel;
        if (sourceId == 1) {
            // Both entry and view model must be set, so a click on a row that is only partly bound
            // is ignored.
            if (viewModel != null && entry != null) {
                viewModel.openDetails(entry);
            }
        }
    }
}
