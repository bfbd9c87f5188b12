package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A view model's handler of connection state changes; kind 3: the live-data list is rebuilt.
 */
public final class ViewModelCallback implements Consumer {
    public final Object viewModel;
    public final int kind;

    public ViewModelCallback(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object state) {
        ((SensorViewModel) this.viewModel).publishSensorData();
    }
}
