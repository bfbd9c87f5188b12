package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;

import com.daltafen.faults.history.FaultsHistoryFragment;
import com.daltafen.piston.R;

import kotlin.jvm.internal.Reflection;

/**
 * Asks before the whole faults history is deleted; shown by FaultsHistoryFragment in its child
 * fragment manager, and shares that screen's view model.
 */
public final class FaultsClearDialogFragment extends DialogFragment {

    public final ViewModelLazy viewModel$delegate;

    public ViewModelFactory navigationHelper;

    public FaultsClearDialogFragment() {
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChannelEventViewModel.class), () -> requireParentFragment().getViewModelStore(), () -> navigationHelper, () -> requireParentFragment().getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // The history screen built the view model already; its factory is only asked again when
        // that screen's store has lost it.
        this.navigationHelper = ((FaultsHistoryFragment) requireParentFragment()).viewModelFactory;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.faults_history_clear_dialog_title);
        builder.setMessage(R.string.faults_history_clear_dialog_message);

        builder.setPositiveButton(
                R.string.faults_history_clear_proceed_button,
                (dialog, which) -> ((ChannelEventViewModel) viewModel$delegate.getValue()).deleteHistory()
        );

        builder.setNegativeButton(R.string.faults_history_clear_cancel_button, null);

        return builder.create();
    }
}
