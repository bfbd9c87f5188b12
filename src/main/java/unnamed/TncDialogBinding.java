/*
 * Binds the terms dialog: an accept button and a dismiss button. Bit 1 marks a new view model and
 * bit 2 the first pass, which installs the click listeners. Both clicks post DISMISSED. Accept
 * also stores the pending terms as JSON in shared preferences and closes the dialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltafen.core.legal.AcceptedTnc;
import com.daltafen.piston.R;
import com.squareup.moshi.Moshi;

public final class TncDialogBinding extends TncDialogBindingBase implements BindingClickListener {
    /**
     * Maps the handle, title and message ids to slots 3, 4 and 5 of the mapped view array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final SensorClickListener acceptListener;
    public final SensorClickListener declineListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.handle, 3);
        sparseIntArray.put(R.id.title, 4);
        sparseIntArray.put(R.id.message, 5);
    }

    public TncDialogBinding(View view) {
        this(view, DataBindingBase.mapViews(view, 6, null, sViewsWithIds));
    }

    private TncDialogBinding(View view, Object[] objArr) {
        // Slots 1 and 2 are the accept and dismiss buttons, 5 the message text and 0 the root
        // layout.
        super(null, view, (Button) objArr[1], (Button) objArr[2], (TextView) objArr[5]);
        acceptButton.setTag(null);
        dismissButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mDirtyFlags = -1L;
        // Source id 2 is decline and 1 is accept, matching the branches in handleClick.
        this.declineListener = new SensorClickListener(this, 2, 4);
        this.acceptListener = new SensorClickListener(this, 1, 4);

        synchronized (this) {
            // Bit 2 alone makes the first pass install the listeners.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void handleClick(int i) {
        TncViewModel model;
        // Both buttons post this same event; only accept goes on to save and close.
        TncEvent interaction = TncEvent.DISMISSED;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            model = this.viewModel;
            if (model != null) {
                model.events.postValue(interaction);
            }
        } else {
            model = this.viewModel;
            if (model != null) {
                model.events.postValue(interaction);

                // pendingAcceptance carries the terms value to store as its argument and the
                // config store as its receiver.
                ArgumentHolder pending = model.pendingAcceptance;
                AcceptedTnc accepted = (AcceptedTnc) pending.argument;
                AppConfig tncStorage = (AppConfig) pending.receiver;

                // A null store or terms value throws NullPointerException here, before anything is
                // written.
                tncStorage.getClass();
                accepted.getClass();
                SharedPreferences.Editor edit = tncStorage.preferences.edit();
                edit.getClass();
                // Serialises the terms with a freshly built Moshi adapter and stores the JSON
                // under the key "accepted_tnc_version".
                edit.putString("accepted_tnc_version", new Moshi.Builder().build().adapter(AcceptedTnc.class).toJson(accepted));
                // apply commits to memory at once and writes to disk in the background.
                edit.apply();
                // Closes only after the edit has been applied.
                model.closer.close();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 does work here; a new view model (bit 1) needs no rebinding because the
        // listeners read viewModel when clicked.
        if ((flags & 2L) != 0L) {
            acceptButton.setOnClickListener(acceptListener);
            dismissButton.setOnClickListener(declineListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj) {
        // The dialog observes no fields, so it never marks itself dirty this way.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 3, the view model, is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((TncViewModel) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(TncViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Bit 1 makes hasPendingBindings return true until the next pass clears it.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
}
