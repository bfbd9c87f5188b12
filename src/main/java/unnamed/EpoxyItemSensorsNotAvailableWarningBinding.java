package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_sensors_not_available_warning: the hint that some chosen sensors are
 * not reported; one button drops them from the list, the other hides the hint.
 */
public class EpoxyItemSensorsNotAvailableWarningBinding extends DataBindingBase implements BindingClickListener {
    public final Button removeButton;
    public final Button hideButton;
    public SensorScreenListener clickHandler;
    public final SensorClickListener removeButtonClickListener;
    public final SensorClickListener hideButtonClickListener;
    public long dirtyFlags;

    public EpoxyItemSensorsNotAvailableWarningBinding(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private EpoxyItemSensorsNotAvailableWarningBinding(View root, Object[] views) {
        super(0, root, null);
        this.removeButton = (Button) views[1];
        this.hideButton = (Button) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        removeButtonClickListener = new SensorClickListener(this, 1, 4);
        hideButtonClickListener = new SensorClickListener(this, 2, 4);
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
        SensorScreenListener clickHandler = this.clickHandler;
        // Listeners are attached once, on the first binding.
        if ((dirty & 2L) != 0L) {
            removeButton.setOnClickListener(removeButtonClickListener);
            hideButton.setOnClickListener(hideButtonClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 3) {
            setClickHandler((SensorScreenListener) value);
            return true;
        }
        return false;
    }

    public void setClickHandler(SensorScreenListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        SensorScreenListener clickHandler = this.clickHandler;
        if (sourceId == 1) {
            if (clickHandler != null) {
                clickHandler.saveState();
            }
        }
        if (sourceId == 2) {
            if (clickHandler != null) {
                clickHandler.activate();
            }
        }
    }
}
