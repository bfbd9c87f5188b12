package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A screen's view model factory: it hands out the view model the screen built in onCreate. kind
 * names the screen and changes nothing.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModel viewModel;
    public final int kind;

    public ViewModelFactory(ViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(this.viewModel);
    }
}
