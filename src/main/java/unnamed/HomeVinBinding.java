/*
 * Shows the VIN of a HomeVinItem and forwards row clicks to a HomePresenter, using a dirty mask
 * that the setters fill and executeBindings drains under the object's lock. Here the click handler
 * is bit 1 and the item is bit 2, the reverse of the faults card, and bit 4 marks the first pass.
 * The row's listener is attached only on that first pass. Each click then hands the item, as it
 * stands at that moment, to the presenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_home_vin: the vehicle's VIN; a click on the row asks the presenter
 * to copy it.
 */
public class HomeVinBinding extends DataBindingBase implements BindingClickListener {
    public final View row;
    public final TextView vin;
    public HomePresenter clickHandler;
    public HomeVinItem item;
    public final SensorClickListener rowClickListener;
    /**
     * Guarded by synchronized (this) after construction; zero means nothing is pending.
     */
    public long dirtyFlags;

    public HomeVinBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private HomeVinBinding(View root, Object[] views) {
        super(0, root, null);
        this.row = (View) views[0];
        this.vin = (TextView) views[1];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the one handleClick answers.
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
        HomePresenter clickHandler = this.clickHandler;
        HomeVinItem item = this.item;
        // Mask 7 covers both variables and the first pass; e.g. setItem alone gives dirty = 2, and
        // 2 & 7 is non-zero, so the VIN is redrawn.
        if ((dirty & 7L) != 0L) {
            Context ctx = getRoot().getContext();
            // With no item, or an item whose label is null, the TextView gets null and is cleared.
            FormattedValue label = item != null ? item.label : null;
            TextViewBindingAdapter.setText(vin, label != null ? label.resolve(ctx) : null);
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
        // Only ids 3 and 14 are accepted; others return false.
        if (variableId == 3) {
            setClickHandler((HomePresenter) value);
            return true;
        }
        if (variableId == 14) {
            setItem((HomeVinItem) value);
            return true;
        }
        return false;
    }

    public void setClickHandler(HomePresenter clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public void setItem(HomeVinItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        HomePresenter clickHandler = this.clickHandler;
        HomeVinItem item = this.item;
        if (sourceId == 1) {
            if (clickHandler != null) {
                // The item can be null here if setItem was never called; the presenter receives it
                // as it is.
                clickHandler.onVinClick(item);
            }
        }
    }
}
