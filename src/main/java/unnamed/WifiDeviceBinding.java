/*
 * Binds a Wi-Fi device item's ssid and port to two text fields and reports edits to a settings
 * listener. Setting a variable marks a dirty bit and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and applies only the parts that changed. onTextChanged
 * writes the host or port to shared preferences.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltafen.piston.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WifiDeviceBinding extends DataBindingBase {
    public static final SparseIntArray VIEW_ID_INDEXES;
    public WifiItem device;
    public final CallbackAdapter ipListener;
    public final TextInputEditText ipAddressEdit;
    public SwitchListener listener;
    public final CallbackAdapter portListener;
    public final TextInputEditText portNumberEdit;
    /**
     * Bit 1 is the device, bit 2 the listener, and bit 4 the one-time listener setup; the field
     * stays -1 until the constructor sets it to 4.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray viewIdIndexes = new SparseIntArray();
        VIEW_ID_INDEXES = viewIdIndexes;
        // View ids map to slots 3 and 4 of the bindings array.
        viewIdIndexes.put(R.id.wifi_device_port_number, 3);
        viewIdIndexes.put(R.id.wifi_device_ip_address, 4);
    }

    public WifiDeviceBinding(View view) {
        super(0, view, null);
        // Five slots: 0 is the root, 1 the port field, 2 the address field, and 3 and 4 their
        // layouts.
        Object[] bindings = DataBindingBase.mapBindings(view, 5, null, VIEW_ID_INDEXES);
        TextInputLayout ipAddressLayout = (TextInputLayout) bindings[4];
        TextInputLayout portNumberLayout = (TextInputLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextInputEditText portEdit = (TextInputEditText) bindings[1];
        this.portNumberEdit = portEdit;
        portEdit.setTag(null);
        TextInputEditText ipEdit = (TextInputEditText) bindings[2];
        this.ipAddressEdit = ipEdit;
        ipEdit.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.portListener = new CallbackAdapter(this, 1, 2);
        this.ipListener = new CallbackAdapter(this, 2, 2);
        synchronized (this) {
            // Flag 4 makes the first binding pass attach the editor and text listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // unnamed.DataBindingBase
    public void executeBindings() {
        long flags;
        String port;
        String ipAddress;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WifiItem device = this.device;
        // The texts are set when bit 1 or 4 is dirty (5 is 1 or 4), and a null device clears both
        // fields. E.g. flags of 2, the listener only, leave the texts alone.
        if ((5 & flags) == 0 || device == null) {
            port = null;
            ipAddress = null;
        } else {
            ipAddress = device.ssid;
            port = device.port;
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.portNumberEdit, port);
            TextViewBindingAdapter.setText(this.ipAddressEdit, ipAddress);
        }
        // No setter sets bit 4, so listeners are added only in the pass after construction and are
        // not duplicated by later rebinds.
        if ((flags & 4) != 0) {
            this.portNumberEdit.setOnEditorActionListener(new EditorActionHandler(this.portNumberEdit, 0));
            this.portNumberEdit.addTextChangedListener(this.portListener);
            this.ipAddressEdit.addTextChangedListener(this.ipListener);
        }
    }

    @Override // unnamed.DataBindingBase
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.DataBindingBase
    public boolean onFieldChange(int fieldId, Object object) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override // unnamed.DataBindingBase
    public boolean setVariable(int variableId, Object value) {
        // Variable id 20 is the device and 3 is the listener. Any other id returns false to show
        // it was not bound.
        if (20 == variableId) {
            this.device = (WifiItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(20);
            requestRebind();
            return true;
        }
        if (3 != variableId) {
            return false;
        }
        this.listener = (SwitchListener) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }

    /** An edited field's text: 1 the port, 2 the host; stored where the Wi-Fi connection reads them. */
    public final void onTextChanged(int sourceId, String text) {
        // Edits made before a listener is set are dropped.
        SwitchListener listener = this.listener;
        if (listener == null) {
            return;
        }
        // The listener is cast to the settings view model, so any other implementation fails the
        // cast.
        android.content.SharedPreferences.Editor edit = ((SettingsViewModel) listener).deviceManager.preferences.preferences.edit();
        // An empty host or a port that is no number is removed, so the connect checks find the Wi-Fi device unset.
        if (sourceId == 2 && text.trim().isEmpty()) {
            edit.remove("wifi_host");
        } else if (sourceId == 2) {
            edit.putString("wifi_host", text.trim());
        } else {
            // Any source id other than 2 is treated as the port. E.g. " 8080 " is stored as 8080,
            // while "80a" removes the key.
            try {
                edit.putInt("wifi_port", Integer.parseInt(text.trim()));
            } catch (NumberFormatException e) {
                edit.remove("wifi_port");
            }
        }
        // apply writes asynchronously, and every change from this edit is committed together.
        edit.apply();
    }
}
