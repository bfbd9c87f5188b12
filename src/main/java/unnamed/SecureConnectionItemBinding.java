/*
 * Binds one settings switch to a SecureItem and passes the user's toggles to a handler. Each
 * setter stores its variable, sets that variable's dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock, copies the checked
 * state onto the switch, and attaches the checked-change listener only on the first pass. A toggle
 * reaches onCheckedChanged, which writes bluetooth_secure_connection through the handler, cast to
 * SettingsViewModel, and then rebuilds the settings items.
 */
package unnamed;

import android.view.View;
import com.daltafen.piston.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of layout/epoxy_item_settings_secure_connection: the switch of whether Bluetooth connects
 * securely; the user's change is stored (bluetooth_secure_connection) and the settings list
 * rebuilt.
 */
public class SecureConnectionItemBinding extends DataBindingBase implements SwitchCheckedHandler {
    public final SwitchMaterial settingSwitch;
    public SecureItem secureConnection;
    public SwitchListener clickHandler;
    /**
     * Built once in the constructor with this binding as its SwitchCheckedHandler, so the same
     * instance is attached on the first binding.
     */
    public final SwitchCheckedListener settingSwitchCheckedListener;
    /**
     * Bit 1 is secureConnection, bit 2 is clickHandler and bit 4 is the first binding; every read
     * and write of these bits happens under the lock on this.
     */
    public long dirtyFlags;

    public SecureConnectionItemBinding(View root) {
        // Two slots are mapped; slot 1 is the switch.
        this(root, mapBindings(root, 2, null, null));
    }

    private SecureConnectionItemBinding(View root, Object[] views) {
        super(0, root, null);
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
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // sets new bits, and those get another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SecureItem secureConnection = this.secureConnection;
        SwitchListener clickHandler = this.clickHandler;
        // Mask 7 covers bits 1, 2 and 4, so any variable change or the first binding applies the
        // checked state again. For example, setClickHandler alone sets bit 2, and 2 & 7 is not 0.
        // A null item shows the switch unchecked.
        if ((dirty & 7L) != 0L) {
            BindingAdapters.setChecked(settingSwitch, secureConnection != null && secureConnection.checked);
        }
        // Listeners are attached once, on the first binding.
        if ((dirty & 4L) != 0L) {
            settingSwitch.setOnCheckedChangeListener(settingSwitchCheckedListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        // The layout observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 19 and 3 are the layout's variable ids; false tells the caller that this binding has no
        // such variable.
        if (variableId == 19) {
            setSecureConnection((SecureItem) value);
            return true;
        }
        if (variableId == 3) {
            setClickHandler((SwitchListener) value);
            return true;
        }
        return false;
    }

    public void setSecureConnection(SecureItem secureConnection) {
        this.secureConnection = secureConnection;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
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
        SecureItem secureConnection = this.secureConnection;
        SwitchListener clickHandler = this.clickHandler;
        // With no handler, a toggle is neither stored nor followed by a rebuild of the list.
        if (clickHandler != null) {
            SettingsViewModel settings = (SettingsViewModel) clickHandler;
            settings.deviceManager.bluetooth.preferences.edit().putBoolean("bluetooth_secure_connection", checked).apply();
            // The rebuild comes after apply(), which updates the in-memory preferences at once, so
            // the rebuilt items can read the new value.
            settings.buildItems();
        }
    }
}
