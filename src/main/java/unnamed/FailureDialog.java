/*
 * Shows a one-button alert naming why the connection failed, taking the reason from the fragment's
 * arguments each time the dialog is built.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.daltafen.piston.R;

/** Tells that the connection failed, with the reason in argument failure_reason (a ConnectionErrorType). */
public final class FailureDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set; a missing key gives null, which
        // String.valueOf prints as "null".
        Object reason = requireArguments().getSerializable("failure_reason");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.connection_failed_title)
                .setMessage(getString(R.string.connection_failed_message, String.valueOf(reason)))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
