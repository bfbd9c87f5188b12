package unnamed;

import android.view.View;
import android.widget.TextView;
import com.daltafen.piston.R;

/**
 * Binding of layout/['epoxy_item_header', 'epoxy_item_header_caption'] (data binding, generated form).
 */
public class EpoxyItemHeaderBinding extends w56 {
    /** Which of the layouts sharing this binding was inflated. */
    public final int kind;
    public long dirtyFlags;

    public EpoxyItemHeaderBinding(View root, int kind) {
        this(root, mapBindings(root, 1, null, null), kind);
    }

    private EpoxyItemHeaderBinding(View root, Object[] views, int kind) {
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
    public boolean f() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean j(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean n(int variableId, Object value) {
        return false;
    }
}
