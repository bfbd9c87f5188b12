package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_settings_bottom_sheet_obd_protocol (data binding, generated form).
 */
public class ObdProtocolOptionBinding extends DataBindingBase {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public Object data;
    public Object clickHandler;
    public long dirtyFlags;

    public ObdProtocolOptionBinding(View root, int kind) {
        this(root, mapBindings(root, 1, null, null), kind);
    }

    private ObdProtocolOptionBinding(View root, Object[] views, int kind) {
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The variables are read by the views' listeners when they fire; nothing is drawn from them.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 6) {
            setData((Object) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((Object) value);
            return true;
        }
        return false;
    }

    public void setData(Object data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public void setClickHandler(Object clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
