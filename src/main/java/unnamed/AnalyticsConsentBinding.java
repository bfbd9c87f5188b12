/*
 * Binds a layout that holds a consent switch to a ConsentItem and a SwitchListener. setVariable
 * stores a variable, sets a bit in pendingFlags and requests a rebind. executeBindings takes and
 * clears the flags under the lock, copies consent.checked into the switch, and attaches the
 * checked listener on the first pass. A later toggle reaches onCheckedChanged, which sends an
 * opt-in or opt-out choice to the view model's consent manager.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltafen.piston.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AnalyticsConsentBinding extends DataBindingBase implements SwitchCheckedHandler {
    public static final SparseIntArray VIEW_IDS;
    public final SwitchMaterial consentSwitch;
    public final SwitchCheckedListener checkedListener;
    public ConsentItem consentState;
    public SwitchListener viewModel;
    /**
     * Bit 1 marks viewModel changed, bit 2 marks consentState changed, and bit 4 marks the initial
     * bind; the constructor replaces -1 with 4.
     */
    public long pendingFlags = -1;

    public AnalyticsConsentBinding(View view) {
        super(0, view, null);
        // Three slots: index 0 is the root ConstraintLayout, 1 is the switch, and 2 is the label
        // registered in VIEW_IDS.
        Object[] bindings = DataBindingBase.mapBindings(view, 3, null, VIEW_IDS);
        TextView textView = (TextView) bindings[2];
        SwitchMaterial switchMaterial = (SwitchMaterial) bindings[1];
        this.consentSwitch = switchMaterial;
        this.pendingFlags = -1;
        switchMaterial.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.checkedListener = new SwitchCheckedListener(this, 1);
        synchronized (this) {
            // Flag 4 makes the first executeBindings attach the listener. Because 6 & 4 is
            // non-zero, that pass also sets the switch from consentState, which gives unchecked
            // while it is null.
            this.pendingFlags = 4;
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
        // Only variable ids 3 and 2 are accepted; any other id returns false and leaves the flags
        // unchanged.
        if (3 == variableId) {
            this.viewModel = (SwitchListener) variable;
            synchronized (this) {
                this.pendingFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        if (2 != variableId) {
            return false;
        }
        this.consentState = (ConsentItem) variable;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(2);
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
        ConsentItem consent = this.consentState;
        // Mask 6 covers bits 2 and 4. After only setVariable(3, ...) the mask is 1, so the switch
        // state is left as it was. A null consent gives unchecked.
        long mask2 = 6 & mask;
        boolean z = mask2 != 0 && consent != null ? consent.checked : false;
        if (mask2 != 0) {
            BindingAdapters.setChecked(this.consentSwitch, z);
        }
        if ((mask & 4) != 0) {
            this.consentSwitch.setOnCheckedChangeListener(this.checkedListener);
        }
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        SwitchListener switchListener = this.viewModel;
        // A null view model makes the toggle a no-op. A SwitchListener that is not a
        // SettingsViewModel throws ClassCastException.
        if (switchListener != null) {
            ((SettingsViewModel) switchListener).consentManager.update(checked ? com.daltafen.core.privacy.PrivacyChoice.OPT_IN_V1 : com.daltafen.core.privacy.PrivacyChoice.OPT_OUT);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Maps the label view to binding slot 2.
        sparseIntArray.put(R.id.analytics_consent_label, 2);
    }
}
