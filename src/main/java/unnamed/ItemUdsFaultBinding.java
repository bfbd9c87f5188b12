/*
 * Shows one UdsFaultModel as code, title and description, each a DisplayText resolved against the
 * root view's Context. The model is the only variable: setUdsFaultModel sets bit 1 and requests a
 * rebind, and bit 2 marks the first pass. executeBindings swaps the mask to zero under the
 * object's lock and sets all three texts whenever either bit is pending. The binding has no
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_uds_fault: one UDS fault record, its code, title and description.
 */
public class ItemUdsFaultBinding extends DataBindingBase {
    public final TextView code;
    public final TextView description;
    public final TextView title;
    public UdsFaultModel udsFaultModel;
    /**
     * Guarded by synchronized (this) after construction; zero means no binding is pending.
     */
    public long dirtyFlags;

    public ItemUdsFaultBinding(View root) {
        this(root, mapBindings(root, 4, null, null));
    }

    private ItemUdsFaultBinding(View root, Object[] views) {
        super(0, root, null);
        this.code = (TextView) views[1];
        this.description = (TextView) views[2];
        // Only indices 1 to 3 become fields; index 0 is not kept.
        this.title = (TextView) views[3];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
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
        UdsFaultModel udsFaultModel = this.udsFaultModel;
        // 3 is 1|2: the first pass or any model change sets all three texts.
        if ((dirty & 3L) != 0L) {
            Context ctx = getRoot().getContext();
            // A null model, or a null part, gives null text, which clears that view.
            DisplayText codeText = udsFaultModel != null ? udsFaultModel.code : null;
            DisplayText titleText = udsFaultModel != null ? udsFaultModel.title : null;
            DisplayText descriptionText = udsFaultModel != null ? udsFaultModel.description : null;
            TextViewBindingAdapter.setText(code, codeText != null ? codeText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(title, titleText != null ? titleText.resolve(ctx) : null);
            TextViewBindingAdapter.setText(description, descriptionText != null ? descriptionText.resolve(ctx) : null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 25 is handled; other ids return false.
        if (variableId == 25) {
            setUdsFaultModel((UdsFaultModel) value);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the bit is set, so the next executeBindings reads this model.
     */
    public void setUdsFaultModel(UdsFaultModel udsFaultModel) {
        this.udsFaultModel = udsFaultModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
