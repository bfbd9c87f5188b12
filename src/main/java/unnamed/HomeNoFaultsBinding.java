/*
 * Keeps the faults card's message and button in step with a NoFaultsItem and a HomePresenter
 * through a mask of dirty bits. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings then takes and clears the whole mask under the object's lock and redraws from
 * the fields it read. Bit 1 stands for the item, bit 2 for the click handler and bit 4 for the
 * first pass. Button clicks come back through handleClick and reach the presenter only when one is
 * set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_home_no_faults: the faults card's message and its action, which
 * reads the faults when enabled.
 */
public class HomeNoFaultsBinding extends DataBindingBase implements BindingClickListener {
    public final TextView message;
    public final Button action;
    public NoFaultsItem item;
    public HomePresenter clickHandler;
    public final SensorClickListener actionClickListener;
    /**
     * Apart from the constructor's first assignment, which runs before the binding is shared, this
     * is read and written only inside synchronized (this); zero means no binding is pending.
     */
    public long dirtyFlags;

    public HomeNoFaultsBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private HomeNoFaultsBinding(View root, Object[] views) {
        super(0, root, null);
        this.message = (TextView) views[1];
        this.action = (Button) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // handleClick acts only on source id 1, the id passed here, so the two values must stay in
        // step.
        actionClickListener = new SensorClickListener(this, 1, 4);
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
        NoFaultsItem item = this.item;
        HomePresenter clickHandler = this.clickHandler;
        // 7 is 1|2|4, so any pending bit redraws the card: setClickHandler alone leaves dirty = 2,
        // 2 & 7 = 2, and the texts are set again even though they do not read the handler.
        if ((dirty & 7L) != 0L) {
            Context ctx = getRoot().getContext();
            // A null item gives null texts, which clears both views.
            UnitLabel messageText = item != null ? item.message : null;
            UnitLabel actionText = item != null ? item.action : null;
            TextViewBindingAdapter.setText(message, messageText != null ? messageText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(action, actionText != null ? actionText.resolve(ctx) : null);
            // The button is enabled only when an item is set and its actionEnabled is true, so
            // before setItem the button stays disabled.
            action.setEnabled(item != null && item.actionEnabled);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 4L) != 0L) {
            action.setOnClickListener(actionClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 14 and 3 map to the item and the click handler; any other id returns false so the
        // caller knows it was not handled, and a value of the wrong type throws
        // ClassCastException.
        if (variableId == 14) {
            setItem((NoFaultsItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((HomePresenter) value);
            return true;
        }
        return false;
    }

    public void setItem(NoFaultsItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public void setClickHandler(HomePresenter clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        NoFaultsItem item = this.item;
        HomePresenter clickHandler = this.clickHandler;
        // A click with no presenter set is dropped.
        if (sourceId == 1) {
            if (clickHandler != null) {
                clickHandler.readFaults();
            }
        }
    }
}
