package unnamed;

import com.daltafen.bluetooth.selection.BluetoothSelectionActivity;

/**
 * Lazy supplier chosen by caseId. Id 0 builds the view model provider, and any other id refreshes
 * the view model and returns the unit value.
 */
public final class BluetoothSelectionFactory implements NoArgFunction {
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
                        Checks.throwUninitialized("viewModelFactory");
                        throw null;
                    }
                    return new ViewModelLazyProvider(factory, this.activity);
                }
            default:
                this.activity.getViewModel().refresh();
                return UnitValue.INSTANCE;
        }
    }
}
