package unnamed;

import android.view.View;
import android.widget.TextView;
import com.daltafen.piston.R;

/**
 * Binding of layout/['epoxy_item_settings_app_version', 'epoxy_item_settings_no_device_selected'] (data binding, generated form).
 */
public class SettingsLabelItemBinding extends DataBindingBase {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public String version;
    public Object message;
    public long dirtyFlags;

    public SettingsLabelItemBinding(View root, int kind) {
        this(root, mapBindings(root, 1, null, null), kind);
    }

    private SettingsLabelItemBinding(View root, Object[] views, int kind) {
        super(0, root, null);
        this.kind = kind;
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = 4L;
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
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The app version row shows the version name; the message row's text comes with its layout.
        if ((flags & 1L) != 0L && kind == 2) {
            ((TextView) getRoot()).setText(version);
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
            setMessage((Object) value);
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

    public void setMessage(Object message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
