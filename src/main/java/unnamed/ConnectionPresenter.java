package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The connection tab's view model factory: makes ConnectionStatsViewModel from the app's
 * connection manager, traffic statistics, adapter state and capability result.
 */
public final class ConnectionPresenter implements ViewModelProvider.Factory {
    public final ConnectionManager2 connectionManager;
    public final ObdStatsTracker stats;
    public final ConfigStateHolder config;
    public final ResultHolder result;

    public ConnectionPresenter(ConnectionManager2 connectionManager, ObdStatsTracker stats, ConfigStateHolder config, ResultHolder result) {
        this.connectionManager = connectionManager;
        this.stats = stats;
        this.config = config;
        this.result = result;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new ConnectionStatsViewModel(connectionManager, stats, config, result));
    }
}
