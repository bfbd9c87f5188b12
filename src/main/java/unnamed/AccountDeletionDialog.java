/*
 * Builds a two-button confirmation. Confirming only posts SIGN_IN_ALTERNATE on the main view
 * model's events and leaves the rest to whoever handles that event.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.daltafen.piston.R;
import com.daltafen.piston.main.MainActivity;

/** Asks to confirm deleting the account; confirming signs in again before the deletion. */
public final class AccountDeletionDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The host must be MainActivity, or the cast fails when the button is pressed. Cancel
        // passes no listener, so that button only dismisses.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.account_deletion_title)
                .setMessage(R.string.account_deletion_message)
                .setPositiveButton(R.string.account_deletion_confirm, (dialog, which) -> ((MainActivity) requireActivity()).getMainViewModel().events.onNext(SimpleEvent.SIGN_IN_ALTERNATE))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
