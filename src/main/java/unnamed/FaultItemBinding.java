/*
 * Binds a card layout to a FaultModel and fills the code, description and title text views.
 * setVariable accepts only id 11; it stores the item, sets flag bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, resolves each DisplayText with the
 * root view's context, and sets the three texts. The constructor sets flag 2, so a first pass runs
 * before any item is set and sets all three texts to null.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.daltafen.piston.R;
import com.google.android.material.card.MaterialCardView;

public final class FaultItemBinding extends DataBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public final TextView codeText;
    public final TextView descriptionText;
    public FaultModel item;
    public final TextView titleText;
    /**
     * Bit 1 means the item changed and bit 2 means the initial bind; the constructor replaces -1
     * with 2.
     */
    public long pendingFlags = -1;

    public FaultItemBinding(View view) {
        super(0, view, null);
        // Eight slots: 0 is the card root, 1 the code text, 2 the description text and 3 the title
        // text. Slots 4 to 7 come from VIEW_IDS: the icon, the code label, the bottom barrier and
        // the description label. Only the three text views are kept as fields.
        Object[] bindings = DataBindingBase.mapBindings(view, 8, null, VIEW_IDS);
        TextView textView = (TextView) bindings[1];
        Barrier barrier = (Barrier) bindings[6];
        TextView textView2 = (TextView) bindings[2];
        TextView textView3 = (TextView) bindings[5];
        TextView textView4 = (TextView) bindings[3];
        TextView textView5 = (TextView) bindings[7];
        ImageView imageView = (ImageView) bindings[4];
        this.codeText = textView;
        this.descriptionText = textView2;
        this.titleText = textView4;
        this.pendingFlags = -1;
        this.codeText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 11 returns false and leaves the flags unchanged.
        if (11 != variableId) {
            return false;
        }
        this.item = (FaultModel) variable;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        FaultModel item = this.item;
        CharSequence codeValue = null;
        CharSequence descriptionValue = null;
        CharSequence titleValue = null;
        // Mask 3 matches either bit. In the constructor-only pass the mask is 2 and item is null,
        // so all three values stay null.
        if ((3 & mask) != 0) {
            DisplayText title = item != null ? item.title : null;
            DisplayText code = item != null ? item.code : null;
            DisplayText description = item != null ? item.description : null;
            // Each DisplayText is resolved during executeBindings with the root view's context,
            // not when the item is set. A null item or a null DisplayText gives null text.
            titleValue = title != null ? title.resolve(this.root.getContext()) : null;
            codeValue = code != null ? code.resolve(this.root.getContext()) : null;
            descriptionValue = description != null ? description.resolve(this.root.getContext()) : null;
        }
        // Same test as above, so the views are only written on a pass that computed their values.
        if ((mask & 3) != 0) {
            TextViewBindingAdapter.setText(this.codeText, codeValue);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.icon, 4);
        VIEW_IDS.put(R.id.fault_code_label, 5);
        VIEW_IDS.put(R.id.bottom, 6);
        VIEW_IDS.put(R.id.fault_description_label, 7);
    }
}
