/*
 * Binds the connection stats row. Its three text views take the elapsed time, success rate and
 * request rate from a ConnectionStatsItem, and each DisplayText is resolved with the root view's
 * context at bind time. setItem raises bit 1 and asks for a rebind. executeBindings takes and
 * clears the dirty flags under the lock, then refreshes all three texts together when the item bit
 * or the first-binding bit 2 is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_connection_stats: the connection's time, the share of requests
 * answered and the requests per second.
 */
public class StatsItemBinding extends DataBindingBase {
    public final TextView elapsed;
    public final TextView successRate;
    public final TextView requestRate;
    public ConnectionStatsItem item;
    public long dirtyFlags;

    public StatsItemBinding(View root) {
        // Four views are mapped, but only indexes 1 to 3 are kept as fields.
        this(root, mapBindings(root, 4, null, null));
    }

    private StatsItemBinding(View root, Object[] views) {
        super(0, root, null);
        this.elapsed = (TextView) views[1];
        this.successRate = (TextView) views[2];
        this.requestRate = (TextView) views[3];
        // All bits are set while the views are unpacked; this is reset to the first-binding bit
        // below.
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
        ConnectionStatsItem item = this.item;
        if ((dirty & 3L) != 0L) {
            // The texts are resolved on each bind with the root view's context, not stored as
            // strings in the item.
            Context ctx = getRoot().getContext();
            DisplayText elapsedText = item != null ? item.elapsed : null;
            DisplayText successText = item != null ? item.successRate : null;
            DisplayText rateText = item != null ? item.requestRate : null;
            // With mask 3, a first bind with no item still runs, and a null item or a null field
            // sets that view's text to null.
            TextViewBindingAdapter.setText(elapsed, elapsedText != null ? elapsedText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(successRate, successText != null ? successText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(requestRate, rateText != null ? rateText.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 14, the item variable, is accepted; any other id returns false.
        if (variableId == 14) {
            setItem((ConnectionStatsItem) value);
            return true;
        }
        return false;
    }

    public void setItem(ConnectionStatsItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
