/*
 * Binds the settings row that has one clickable view and asks to delete the account. The
 * constructor maps the row, clears its layout tags, registers itself on the root and schedules a
 * first pass. That pass attaches the click listener. A click reaches handleClick, which logs an
 * analytics event and then emits the delete action on the settings view model given as variable 3.
 * The lock-guarded dirtyFlags link setClickHandler, hasPendingBindings and executeBindings.
 */
package unnamed;

import android.view.View;
import com.daltafen.piston.R;

/**
 * Binding of layout/epoxy_item_settings_delete_account: a click asks to delete the account.
 */
public class DeleteAccountItemBinding extends DataBindingBase implements BindingClickListener {
    public final View row;
    public SwitchListener clickHandler;
    public final SensorClickListener rowClickListener;
    public long dirtyFlags;

    public DeleteAccountItemBinding(View root) {
        // A binding count of 1 gives a one-slot views array, and its single entry is the row.
        this(root, mapBindings(root, 1, null, null));
    }

    private DeleteAccountItemBinding(View root, Object[] views) {
        super(0, root, null);
        this.row = (View) views[0];
        // All bits stay set during setup, until the block below leaves only the first-binding bit.
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        // The tag lets the data binding library get this binding back from the root view.
        root.setTag(R.id.dataBinding, this);
        rowClickListener = new SensorClickListener(this, 1, 4);
        synchronized (this) {
            // Bit 2 is the first binding; bits below it mark the variables in the order they are declared.
            dirtyFlags = 2L;
        }
        // This schedules the first executeBindings pass, which attaches the listener; nothing is
        // bound synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before the first pass, bit 2 alone makes this return true.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a concurrent setter's bit
            // survives for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SwitchListener clickHandler = this.clickHandler;
        // Listeners are attached once, on the first binding.
        if ((dirty & 2L) != 0L) {
            row.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        // No local fields were declared (0 in the constructor), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable 3 is accepted. A false return for other ids is what DeviceModel-style
        // callers treat as a missing layout variable.
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        return false;
    }

    public void setClickHandler(SwitchListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // The listener reads the handler only when clicked, so replacing it needs no new
            // listener.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void handleClick(int sourceId) {
        SwitchListener clickHandler = this.clickHandler;
        // Only source 1 is handled. With no handler set yet, the click is ignored, and no
        // analytics event is logged either.
        if (sourceId == 1) {
            if (clickHandler != null) {
                ((SettingsViewModel) clickHandler).analytics.logger.logEvent("delete_account_click", null);
                ((SettingsViewModel) clickHandler).events.onNext(SettingsActions.DELETE_ACCOUNT);
            }
        }
    }
}
