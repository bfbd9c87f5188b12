/*
 * Adapts CancellationSignal cancel events to one of two targets chosen by kind. Kind 0 cancels a
 * CancellableTask with a null argument. Any other kind stops and then releases the
 * ReportViewModel's scan controller, both with CloseReason.CANCELLED.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CancellableTask) target).cancel(null);
                return;
            default:
                // A null view model is ignored. The controller field is read again after stop, so
                // release acts on its current value and a null controller is skipped.
                ReportViewModel viewModel = (ReportViewModel) target;
                if (viewModel != null) {
                    ScanController controller = viewModel.controller;
                    if (controller != null) {
                        controller.stop(CloseReason.CANCELLED);
                    }
                    ScanController controller2 = viewModel.controller;
                    if (controller2 != null) {
                        controller2.release(CloseReason.CANCELLED);
                    }
                }
                return;
        }
    }

}
