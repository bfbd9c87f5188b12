package unnamed;

import android.view.View;
import android.widget.RadioButton;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.core.obd.Protocol;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_settings_bottom_sheet_obd_protocol: one protocol of the sheet,
 * checked when it is the one in use; a click makes it the one in use.
 */
public class ObdProtocolOptionBinding extends DataBindingBase implements BindingClickListener {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public final View row;
    public final RadioButton option;
    public ProtocolItem data;
    public SwitchListener clickHandler;
    public final SensorClickListener rowClickListener;
    public long dirtyFlags;

    public ObdProtocolOptionBinding(View root, int kind) {
        this(root, mapBindings(root, 2, null, null), kind);
    }

    private ObdProtocolOptionBinding(View root, Object[] views, int kind) {
        super(0, root, null);
        this.kind = kind;
        this.row = (View) views[0];
        this.option = (RadioButton) views[1];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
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
        ProtocolItem data = this.data;
        SwitchListener clickHandler = this.clickHandler;
        if ((dirty & 7L) != 0L) {
            TextViewBindingAdapter.setText(option, data != null ? label(data.protocol) : null);
            option.setChecked(data != null && data.selected);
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
        if (variableId == 6) {
            setData((ProtocolItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        return false;
    }

    public void setData(ProtocolItem data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public void setClickHandler(SwitchListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        ProtocolItem data = this.data;
        SwitchListener clickHandler = this.clickHandler;
        if (sourceId == 1) {
            if (clickHandler != null && data != null) {
                ((SettingsViewModel) clickHandler).onProtocolSelected(data);
            }
        }
    }

    /** A protocol's name as the rows show it. */
    public static String label(Protocol protocol) {
        return protocol.name().replace('_', ' ');
    }
}
