package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_settings_app_version (kind 2: the app's name and version, variable
 * 27) and epoxy_item_settings_no_device_selected (kind 3: no adapter chosen, variable 16; its text
 * is the layout's).
 */
public class SettingsLabelItemBinding extends DataBindingBase {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public final TextView text;
    public String version;
    public EmptyDeviceItem message;
    public long dirtyFlags;

    public SettingsLabelItemBinding(View root, int kind) {
        this(root, mapBindings(root, 2, null, null), kind);
    }

    private SettingsLabelItemBinding(View root, Object[] views, int kind) {
        super(0, root, null);
        this.kind = kind;
        this.text = (TextView) views[1];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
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
        String version = this.version;
        EmptyDeviceItem message = this.message;
        if ((dirty & 7L) != 0L) {
            if (kind == 2) {
                TextViewBindingAdapter.setText(text, version);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 27) {
            setVersion((String) value);
            return true;
        }
        if (variableId == 16) {
            setMessage((EmptyDeviceItem) value);
            return true;
        }
        return false;
    }

    public void setVersion(String version) {
        this.version = version;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public void setMessage(EmptyDeviceItem message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
