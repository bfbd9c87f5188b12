/*
 * Data binding for the settings row with the switch for reading the VIN. Each binding pass shows
 * the row data's checked value on the switch, and the first pass also attaches the change
 * listener. A user toggle reaches onCheckedChanged, which writes the choice to the settings
 * preferences and has the settings view model rebuild its items.
 */
package unnamed;

import android.view.View;
import com.daltafen.piston.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of layout/epoxy_item_settings_read_vin_number: the switch of whether the VIN is read on
 * connecting; the user's change is stored (read_vin_number) and the settings list rebuilt.
 */
public class ReadVinNumberItemBinding extends DataBindingBase implements SwitchCheckedHandler {
    public final SwitchMaterial settingSwitch;
    public VinItem readVinNumber;
    public SwitchListener clickHandler;
    public final SwitchCheckedListener settingSwitchCheckedListener;
    /**
     * Bit 1 means readVinNumber changed, bit 2 means clickHandler changed, and bit 4 means the
     * first binding is pending.
     */
    public long dirtyFlags;

    public ReadVinNumberItemBinding(View root) {
        this(root, mapBindings(root, 2, null, null));
    }

    private ReadVinNumberItemBinding(View root, Object[] views) {
        super(0, root, null);
        // views[1] is the switch; mapBindings was asked for two views.
        this.settingSwitch = (SwitchMaterial) views[1];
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
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VinItem readVinNumber = this.readVinNumber;
        SwitchListener clickHandler = this.clickHandler;
        // Mask 7 covers every bit, so any setter call re-applies the checked state. For example, a
        // new click handler alone (dirty 2) still sets it.
        if ((dirty & 7L) != 0L) {
            // With no row data the switch shows unchecked.
            BindingAdapters.setChecked(settingSwitch, readVinNumber != null && readVinNumber.checked);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 4L) != 0L) {
            // On the first pass the checked state is applied before the listener is attached, so
            // that initial value never reaches onCheckedChanged.
            settingSwitch.setOnCheckedChangeListener(settingSwitchCheckedListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 18 and 3 are the only variables; any other id returns false.
        if (variableId == 18) {
            setReadVinNumber((VinItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        return false;
    }

    public void setReadVinNumber(VinItem readVinNumber) {
        this.readVinNumber = readVinNumber;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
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
        VinItem readVinNumber = this.readVinNumber;
        SwitchListener clickHandler = this.clickHandler;
        // Without a handler a toggle only moves the switch, and nothing is stored.
        if (clickHandler != null) {
            SettingsViewModel settings = (SettingsViewModel) clickHandler;
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so any read of read_vin_number in the rebuild that follows sees the new
            // value.
            settings.protocolSettings.prefs.preferences.edit().putBoolean("read_vin_number", checked).apply();
            settings.buildItems();
        }
    }
}
