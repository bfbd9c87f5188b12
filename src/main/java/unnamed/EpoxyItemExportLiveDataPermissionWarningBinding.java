package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_export_live_data_permission_warning (data binding, generated form).
 */
public class EpoxyItemExportLiveDataPermissionWarningBinding extends DataBindingBase {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public long dirtyFlags;

    public EpoxyItemExportLiveDataPermissionWarningBinding(View root, int kind) {
        this(root, mapBindings(root, 1, null, null), kind);
    }

    private EpoxyItemExportLiveDataPermissionWarningBinding(View root, Object[] views, int kind) {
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
        dirtyFlags = 1L;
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
