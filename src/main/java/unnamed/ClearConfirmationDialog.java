package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.daltafen.faults.main.FaultsMainFragment;
import com.daltafen.piston.R;

/**
 * Asks before the fault codes are cleared; shown by FaultsMainFragment in its child fragment
 * manager, whose view model clears them on Clear.
 */
public final class ClearConfirmationDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.faults_clear_dialog_title)
                .setMessage(R.string.faults_clear_dialog_message)
                .setPositiveButton(R.string.faults_clear_dialog_proceed_button, (dialog, which) ->
                        ((FaultsMainViewModel) ((FaultsMainFragment) requireParentFragment()).viewModel.getValue()).clearFaults())
                .setNegativeButton(R.string.faults_clear_dialog_cancel_button, null)
                .create();
    }
}
