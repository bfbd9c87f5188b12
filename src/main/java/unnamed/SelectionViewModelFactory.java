package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the Bluetooth selection screen's view model from the Bluetooth side and the device
 * repository. Variant 0 is the Compose screen's BluetoothSelectionViewModel, variant 1 the data
 * binding screen's LegacyBluetoothSelectionViewModel.
 */
public final class SelectionViewModelFactory implements ViewModelProvider.Factory {
    public final Permissions controller;
    public final DeviceManager repository;
    public final int variant;

    public SelectionViewModelFactory(Permissions controller, DeviceManager repository, int variant) {
        this.controller = controller;
        this.repository = repository;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (variant == 0) {
            return (T) new BluetoothSelectionViewModel(controller, repository);
        }
        if (variant != 1) {
            throw new IllegalArgumentException("No selection view model for variant " + variant);
        }
        return (T) new LegacyBluetoothSelectionViewModel(controller, repository);
    }
}
