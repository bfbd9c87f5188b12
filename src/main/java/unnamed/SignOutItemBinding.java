/*
 * Binds the sign-out row. The account item's email goes into the text view, the row gets one click
 * listener on its first binding, and a click with source id 1 calls signOut on the handler cast to
 * SettingsViewModel. Each setter raises its own dirty bit (item 1, click handler 2) and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then writes only the parts
 * whose bits are set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_settings_sing_out: the signed-in account's address; a click signs it
 * out.
 */
public class SignOutItemBinding extends DataBindingBase implements BindingClickListener {
    public final View row;
    public final TextView email;
    public AccountItem item;
    public SwitchListener clickHandler;
    public final SensorClickListener rowClickListener;
    public long dirtyFlags;

    public SignOutItemBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private SignOutItemBinding(View root, Object[] views) {
        super(0, root, null);
        this.row = (View) views[0];
        this.email = (TextView) views[1];
        // All bits are set while the views are unpacked; this is overwritten with the
        // first-binding bit just below.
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
        AccountItem item = this.item;
        SwitchListener clickHandler = this.clickHandler;
        // Mask 7 covers both variables and the first binding, so the email is rewritten on any
        // change. A null item sets null text.
        if ((dirty & 7L) != 0L) {
            TextViewBindingAdapter.setText(email, item != null ? item.email : null);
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
        // Id 6 is the item and id 3 the click handler, the same id SignInItemBinding uses; any
        // other id returns false.
        if (variableId == 6) {
            setItem((AccountItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        return false;
    }

    public void setItem(AccountItem item) {
        this.item = item;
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
        AccountItem item = this.item;
        SwitchListener clickHandler = this.clickHandler;
        if (sourceId == 1) {
            // A click that arrives before the handler is set does nothing.
            if (clickHandler != null) {
                ((SettingsViewModel) clickHandler).signOut();
            }
        }
    }
}
