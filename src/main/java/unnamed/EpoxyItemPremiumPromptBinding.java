/*
 * Shows an upgrade prompt's title and message and routes the upgrade button's click. Three setters
 * raise bits 1, 2 and 4 for the click listener, the click handler and the data, and each then
 * requests a rebind. executeBindings clears the flags under the lock and sets title and message
 * when any of the four bits is set. It attaches the button listener only on the first pass (bit
 * 8). handleClick acts only on source id 1, the id given to the button's listener. It prefers the
 * Releasable listener and falls back to the click handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_premium_prompt: the upgrade offer (title resource, message) and its
 * button, which runs the click listener (home: a Releasable) or the click handler (settings).
 */
public class EpoxyItemPremiumPromptBinding extends DataBindingBase implements BindingClickListener {
    public final TextView title;
    public final TextView message;
    public final Button upgradeButton;
    public Releasable clickListener;
    public SwitchListener clickHandler;
    public PromptData data;
    public final SensorClickListener upgradeButtonClickListener;
    public long dirtyFlags;

    public EpoxyItemPremiumPromptBinding(View root) {
        // Four slots are scanned: title, message and the button sit in slots 1 to 3.
        this(root, mapBindings(root, 4, null, null));
    }

    private EpoxyItemPremiumPromptBinding(View root, Object[] views) {
        super(0, root, null);
        this.title = (TextView) views[1];
        this.message = (TextView) views[2];
        this.upgradeButton = (Button) views[3];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // The listener is created before the first rebind, so executeBindings has one to attach on
        // bit 8.
        upgradeButtonClickListener = new SensorClickListener(this, 1, 4);
        synchronized (this) {
            // Bit 8 is the first binding; bits below it mark the variables in the order they are declared.
            dirtyFlags = 8L;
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
        Releasable clickListener = this.clickListener;
        SwitchListener clickHandler = this.clickHandler;
        PromptData data = this.data;
        // Mask 15 covers all three variable bits plus the first-pass bit. Setting only a new click
        // listener or handler therefore also rewrites both texts.
        if ((dirty & 15L) != 0L) {
            Context ctx = getRoot().getContext();
            UnitLabel text = data != null ? data.message : null;
            // A title resource id of 0 means no title: the title text becomes null and setVisible
            // gets false. For example, null data gives titleRes 0, so the title view is hidden.
            int titleRes = data != null ? data.title : 0;
            TextViewBindingAdapter.setText(title, titleRes != 0 ? ctx.getText(titleRes) : null);
            BindingAdapters.setVisible(title, titleRes != 0);
            TextViewBindingAdapter.setText(message, text != null ? text.resolve(ctx) : null);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 8L) != 0L) {
            upgradeButton.setOnClickListener(upgradeButtonClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable ids are 4 for the click listener, 3 for the click handler and 6 for the data.
        // Any other id returns false.
        if (variableId == 4) {
            setClickListener((Releasable) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        if (variableId == 6) {
            setData((PromptData) value);
            return true;
        }
        return false;
    }

    public void setClickListener(Releasable clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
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

    public void setData(PromptData data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        Releasable clickListener = this.clickListener;
        SwitchListener clickHandler = this.clickHandler;
        PromptData data = this.data;
        if (sourceId == 1) {
            // At most one callback runs per click. When both are set, only the listener's release
            // runs; with neither set, the click does nothing.
            if (clickListener != null) {
                clickListener.release();
            } else if (clickHandler != null) {
                clickHandler.onSwitch();
            }
        }
    }
}
