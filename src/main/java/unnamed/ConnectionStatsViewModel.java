package unnamed;

import android.text.format.DateUtils;

import com.daltafen.core.device.DeviceType;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Objects;

/**
 * Builds the rows for the stats, adapter and ECU sections and publishes them as one
 * ConnectionStatsState.
 */
public final class ConnectionStatsViewModel extends ScopedViewModel {
    public ConnectedDevice device;
    public Long startTimeMillis;
    public final RequestSender sender;
    public final ObdStatsTracker stats;
    public final ConfigStateHolder config;
    public final ResultHolder result;
    public final MutableStateHolder mutableState;
    public final MutableStateHolder state;
    public final ValueHolder sampleJob;
    public final ValueHolder updateJob;

    public ConnectionStatsViewModel(RequestSender sender, ObdStatsTracker stats, ConfigStateHolder settings, ResultHolder dtcSummary) {
        super();
        this.sender = sender;
        this.stats = stats;
        this.config = settings;
        this.result = dtcSummary;
        MutableStateHolder holder = new MutableStateHolder();
        this.mutableState = holder;
        this.state = holder;

        // Both jobs start in the view model scope during construction. onCleared cancels them.
        this.sampleJob = TaskLauncher.launch(ViewModelScopes.viewModelScope(this), null, null, new SuspendBlock(this, null, 4), 3);
        this.updateJob = TaskLauncher.launch(ViewModelScopes.viewModelScope(this), null, null, new StatsUpdateBlock(this, null, 17), 3);
    }

    /**
     * Sections are added in the order stats, adapter, ECUs. Each header is added only together
     * with its content.
     */
    public static final void publishState(ConnectionStatsViewModel viewModel) {
        LinkedList rows = new LinkedList<>();
        ObdStatsTracker stats = viewModel.stats;
        Long startTime = viewModel.startTimeMillis;
        Long timeSeconds;
        if (startTime != null) {
            // Milliseconds are truncated to whole seconds. For example, 65500 becomes 65, which
            // formatElapsedTime shows as "01:05".
            timeSeconds = startTime / 1000L;
        } else {
            timeSeconds = null;
        }
        ConnectionSummary summary;
        if (timeSeconds != null) {
            int responses = stats.responseCount;
            int requests = stats.requestCount;
            // Example: 45 responses to 60 requests gives "75.0%". With zero requests, a
            // not-available label replaces the division.
            DisplayText successRate = requests > 0
                    ? new FormattedValue(String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(responses * 100.0F / requests)}, 1)))
                    : new UnitLabel(R.string.connection_stats_not_available, null);
            // The rate is shown only once at least one whole second has passed.
            DisplayText rate = timeSeconds.longValue() > 0L
                    ? new FormattedValue(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stats.requestRate)}, 1)))
                    : new UnitLabel(R.string.connection_stats_not_available, null);
            summary = new ConnectionSummary(new FormattedValue(Objects.requireNonNull(DateUtils.formatElapsedTime(timeSeconds.longValue()))), successRate, rate);
        } else {
            summary = null;
        }
        if (summary != null) {
            rows.add(new Header(new UnitLabel(R.string.connection_stats_header, null)));
            rows.add(summary);
        }

        ConnectedDevice connected = viewModel.device;
        if (connected != null) {
            DeviceProvider adapter = connected.adapter;
            DeviceRow deviceRow;
            // A device with no adapter produces no adapter section, even if it has a name.
            if (adapter != null) {
                DeviceType type = adapter.deviceType();
                String nameStr = connected.name;
                DisplayText name = nameStr != null ? new FormattedValue(nameStr) : new UnitLabel(R.string.connection_item_not_available, null);
                FormattedValue adapterLabel = new FormattedValue(adapter.toString());
                Boolean confirmed = connected.confirmed;
                deviceRow = new DeviceRow(type, name, adapterLabel, confirmed);
            } else {
                deviceRow = null;
            }
            if (deviceRow != null) {
                rows.add(new Header(new UnitLabel(R.string.connection_elm_header, null)));
                rows.add(deviceRow);
            }
        }

        DtcSummary dtcSummary = viewModel.result.get();
        Collection extra;
        if (dtcSummary != null) {
            Iterable ecus = dtcSummary.ecus;
            ArrayList ecuRows = new ArrayList<>(IterableSizes.sizeOrDefault(ecus, 10));
            extra = ecuRows;
            for (ObdRequestConfig it : (Iterable<ObdRequestConfig>) ecus) {
                int address;
                // Addresses are shown in upper-case hex; for example, 2016 becomes "0x7E0".
                ecuRows.add(new EcuRow(address = it.address,
                        new FormattedValue(String.format("0x%X", Arrays.copyOf(new Object[]{Integer.valueOf(address)}, 1))), it.name,
                        new FormattedValue(String.valueOf(it.commands.size())), new FormattedValue(String.valueOf(it.results.size()))));
            }
        } else {
            extra = null;
        }
        // A missing summary is treated like an empty one, so the ECU header appears only when
        // there is at least one ECU.
        if (extra == null) {
            extra = EmptyLists.EMPTY;
        }
        if (!extra.isEmpty()) {
            rows.add(new Header(new UnitLabel(R.string.connection_ecus_header, null)));
            rows.addAll(extra);
        }
        viewModel.mutableState.postValue(new ConnectionStatsState(rows));
    }

    @Override
    public final void onCleared() {
        this.updateJob.cancel(null);
        this.sampleJob.cancel(null);
    }
}
