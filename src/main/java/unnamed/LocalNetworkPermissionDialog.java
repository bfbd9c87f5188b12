package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.daltafen.piston.R;

/**
 * Explains why the local_network permission is needed; the main view model shows it and hides it again
 * (SHOW_/HIDE_ events).
 */
public final class LocalNetworkPermissionDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.local_network_permission_rationale)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
