/*
 * Binds the wait-longer settings row. setWaitLonger and setClickHandler store their value, set a
 * dirty bit and request a rebind. executeBindings then applies the switch state and, on the first
 * pass only, attaches the checked listener. That listener is built with this binding as its
 * handler, so a user toggle reaches onCheckedChanged, which writes the preference and has the
 * settings view model rebuild its rows.
 */
package unnamed;

import android.view.View;
import com.daltafen.piston.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of layout/epoxy_item_settings_wait_longer_for_ecu_responses: the switch of whether the
 * adapter waits longer for the car's answers; the user's change is stored
 * (wait_longer_for_ecu_responses) and the settings list rebuilt.
 */
public class WaitLongerForEcuResponsesItemBinding extends DataBindingBase implements SwitchCheckedHandler {
    public final SwitchMaterial settingSwitch;
    public BoolItem waitLonger;
    public SwitchListener clickHandler;
    public final SwitchCheckedListener settingSwitchCheckedListener;
    public long dirtyFlags;

    public WaitLongerForEcuResponsesItemBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private WaitLongerForEcuResponsesItemBinding(View root, Object[] views) {
        super(0, root, null);
        this.settingSwitch = (SwitchMaterial) views[1];
        // Every flag is set while the views are being wired; the synchronized block below narrows
        // this to the first-binding bit.
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        settingSwitchCheckedListener = new SwitchCheckedListener(this, 1);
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
        // Copying and clearing the flags together under the lock means a setter that runs during
        // this pass marks new bits for the next pass instead of losing them.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        BoolItem waitLonger = this.waitLonger;
        SwitchListener clickHandler = this.clickHandler;
        // Mask 7 covers both variables and the first binding. A change to either one, or the first
        // pass, reapplies the checked state, and a null waitLonger shows the switch as off.
        if ((dirty & 7L) != 0L) {
            BindingAdapters.setChecked(settingSwitch, waitLonger != null && waitLonger.checked);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 4L) != 0L) {
            settingSwitch.setOnCheckedChangeListener(settingSwitchCheckedListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, which is how the Epoxy models detect a layout without that
        // variable.
        if (variableId == 29) {
            setWaitLonger((BoolItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        return false;
    }

    public void setWaitLonger(BoolItem waitLonger) {
        this.waitLonger = waitLonger;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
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
    public void onCheckedChanged(boolean checked) {
        BoolItem waitLonger = this.waitLonger;
        SwitchListener clickHandler = this.clickHandler;
        // Before a click handler is set, toggles only move the switch and store nothing. Once set,
        // the handler must be the SettingsViewModel, because of the cast below.
        if (clickHandler != null) {
            SettingsViewModel settings = (SettingsViewModel) clickHandler;
            // apply() writes asynchronously, and buildItems then rebuilds the rows with the new
            // state.
            settings.protocolSettings.prefs.preferences.edit().putBoolean("wait_longer_for_ecu_responses", checked).apply();
            settings.buildItems();
        }
    }
}
