package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_premium_prompt (data binding, generated form).
 */
public class EpoxyItemPremiumPromptBinding extends w56 {
    public Object clickListener;
    public Object data;
    public long dirtyFlags;

    public EpoxyItemPremiumPromptBinding(View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private EpoxyItemPremiumPromptBinding(View root, Object[] views) {
        super(0, root, null);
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
        // The variables are read by the views' listeners when they fire; nothing is drawn from them.
    }

    @Override
    public boolean j(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean n(int variableId, Object value) {
        if (variableId == 4) {
            setClickListener((Object) value);
            return true;
        }
        if (variableId == 6) {
            setData((Object) value);
            return true;
        }
        return false;
    }

    public void setClickListener(Object clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        i(4);
        l();
    }

    public void setData(Object data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        i(6);
        l();
    }
}
