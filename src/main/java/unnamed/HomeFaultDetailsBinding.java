/*
 * Wires one button to HomePresenter.openFaults. The click listener is made once in the constructor
 * and attached on the first binding, and each click goes through handleClick, which reads the
 * current clickHandler. Setting the handler marks bit 1 and rebinds, but it does not touch the
 * button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_home_fault_details: the card that opens the faults screen.
 */
public class HomeFaultDetailsBinding extends DataBindingBase implements BindingClickListener {
    public final Button details;
    public HomePresenter clickHandler;
    public final SensorClickListener detailsClickListener;
    public long dirtyFlags;

    public HomeFaultDetailsBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private HomeFaultDetailsBinding(View root, Object[] views) {
        super(0, root, null);
        this.details = (Button) views[1];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Built once and reused. Its 1 matches the source id that handleClick acts on.
        detailsClickListener = new SensorClickListener(this, 1, 4);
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
        HomePresenter clickHandler = this.clickHandler;
        // Listeners are attached once, on the first binding.
        if ((dirty & 2L) != 0L) {
            details.setOnClickListener(detailsClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 3 is the clickHandler variable; any other id is refused with false.
        if (variableId == 3) {
            setClickHandler((HomePresenter) value);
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

    @Override
    public void handleClick(int sourceId) {
        HomePresenter clickHandler = this.clickHandler;
        if (sourceId == 1) {
            // A click that arrives before any handler is set does nothing.
            if (clickHandler != null) {
                clickHandler.openFaults();
            }
        }
    }
}
