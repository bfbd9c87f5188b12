package unnamed;

/** An information dialog; it closes on CloseDialogEvent (CaseDispatchSuspendLambda kind 2). */
public class InfoDialogFragment extends BaseDialogFragment {
}
