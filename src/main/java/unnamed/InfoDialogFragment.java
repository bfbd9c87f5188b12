package unnamed;

import androidx.fragment.app.DialogFragment;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** An information dialog; it closes on a CloseDialogEvent sent to closeEvents (SuspendBlock kind 3, CaseDispatchSuspendLambda kind 2). */
public class InfoDialogFragment extends DialogFragment {
    public final MutableSharedFlow<Object> closeEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
