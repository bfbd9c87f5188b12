/*
 * Binds a layout that has no variables. The constructor clears the tags of the views found in the
 * single scanned slot, registers itself on the root and sets bit 1 so one pass is pending. That
 * pass only clears the flags, after which hasPendingBindings returns false. Field and variable
 * changes are refused with false.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_premium_prompt_full_screen (data binding, generated form).
 */
public class EpoxyItemPremiumPromptFullScreenBinding extends DataBindingBase {
    public long dirtyFlags;

    public EpoxyItemPremiumPromptFullScreenBinding(View root) {
        this(root, mapBindings(root, 1, null, null));
    }

    private EpoxyItemPremiumPromptFullScreenBinding(View root, Object[] views) {
        super(0, root, null);
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Bit 1 alone marks the first pass, because no variable bits sit below it.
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
