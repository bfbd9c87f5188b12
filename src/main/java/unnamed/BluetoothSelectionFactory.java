package unnamed;

import com.daltafen.bluetooth.selection.BluetoothSelectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy supplier chosen by caseId. Id 0 gives the view model factory, and any other id refreshes
 * the view model and returns the unit value.
 */
public final class BluetoothSelectionFactory implements Function0 {
    public final int caseId;
    public final BluetoothSelectionActivity activity;

    public BluetoothSelectionFactory(BluetoothSelectionActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                {
                    SelectionViewModelFactory factory = this.activity.component;
                    // The factory must be set before first use, or this throws.
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                }
            default:
                this.activity.getViewModel().refresh();
                return Unit.INSTANCE;
        }
    }
}
