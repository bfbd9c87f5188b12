/*
 * Gathers connection statistics, the connected adapter and ECU summaries into a flat list of
 * header and item rows and posts it to LiveData. updateState rebuilds the full list from the
 * current fields on each call, so observers receive a complete snapshot rather than updates to
 * single rows. The constructor launches two coroutines on the view-model scope, and onCleared
 * cancels both.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.text.format.DateUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.daltafen.core.device.DeviceType;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Builds the rows for the stats, adapter and ECU sections and publishes them as one list.
 */
public final class ConnectionStatsViewModel extends ViewModel {
    /**
     * When null, or when its source is null, the adapter section is left out.
     */
    public ConfigState connectionInfo;
    /**
     * Divided by 1000 and formatted as elapsed time, e.g. 125000 becomes 125 seconds and "02:05";
     * null leaves out the summary section.
     */
    public Long startTimeMillis;
    public final ConnectionManager2 sender;
    public final ObdStatsTracker stats;
    public final ConfigStateHolder config;
    public final ResultHolder result;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final Job sampleJob;
    public final Job updateJob;

    public ConnectionStatsViewModel(ConnectionManager2 sender, ObdStatsTracker stats, ConfigStateHolder settings, ResultHolder dtcSummary) {
        super();
        this.sender = sender;
        this.stats = stats;
        this.config = settings;
        this.result = dtcSummary;
        // One object backs both fields: state is the read side and mutableState is the one
        // updateState posts to.
        MutableLiveData holder = new MutableLiveData();
        this.mutableState = holder;
        this.state = holder;

        this.sampleJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendBlock(this, null, 4));
        this.updateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StatsUpdateBlock(this, null, 17));
    }

    /**
     * Posts with postValue, which LiveData allows from a background thread and delivers on the
     * main thread.
     */
    public static final void updateState(ConnectionStatsViewModel viewModel) {
        LinkedList rows = new LinkedList<>();
        ObdStatsTracker stats = viewModel.stats;
        Long startTime = viewModel.startTimeMillis;
        Long timeSeconds;
        if (startTime != null) {
            timeSeconds = startTime / 1000L;
        } else {
            timeSeconds = null;
        }
        ConnectionStatsItem summary;
        // Success rate is responses over requests, e.g. 45 of 60 gives "75.0%"; 0 requests shows
        // the not-available label, and the rate shows it too when elapsed seconds are 0, e.g.
        // under 1000 ms.
        if (timeSeconds != null) {
            int responses = stats.count;
            int requests = stats.requestCount;
            // String.format without a locale uses the default one, so the decimal separator
            // follows the device setting.
            DisplayText successRate = requests > 0
                    ? new FormattedValue(String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(responses * 100.0F / requests)}, 1)))
                    : new UnitLabel(R.string.connection_stats_not_available, null);
            DisplayText rate = timeSeconds.longValue() > 0L
                    ? new FormattedValue(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stats.requestsPerSecond)}, 1)))
                    : new UnitLabel(R.string.connection_stats_not_available, null);
            summary = new ConnectionStatsItem(new FormattedValue(Objects.requireNonNull(DateUtils.formatElapsedTime(timeSeconds.longValue()))), successRate, rate);
        } else {
            summary = null;
        }
        if (summary != null) {
            rows.add(new UnitLabelItem(new UnitLabel(R.string.connection_stats_header, null)));
            rows.add(summary);
        }

        ConfigState connected = viewModel.connectionInfo;
        if (connected != null) {
            DeviceProvider adapter = (DeviceProvider) connected.getSource();
            ConnectionInfoItem deviceRow;
            if (adapter != null) {
                DeviceType type = adapter.getDeviceType();
                String nameStr = connected.getName();
                // A missing name shows the not-available label instead of an empty string.
                DisplayText name = nameStr != null ? new FormattedValue(nameStr) : new UnitLabel(R.string.connection_item_not_available, null);
                FormattedValue adapterLabel = new FormattedValue(adapter.toString());
                Boolean confirmed = connected.getEnabled();
                deviceRow = new ConnectionInfoItem(type, name, adapterLabel, confirmed);
            } else {
                deviceRow = null;
            }
            if (deviceRow != null) {
                rows.add(new UnitLabelItem(new UnitLabel(R.string.connection_elm_header, null)));
                rows.add(deviceRow);
            }
        }

        // Each ECU becomes one row with its id in hex, e.g. 255 shows "0xFF", plus the counts of
        // live-data and freeze-frame PIDs.
        DtcSummary dtcSummary = (DtcSummary) viewModel.result.current();
        Collection extra;
        if (dtcSummary != null) {
            Iterable ecus = dtcSummary.ecus;
            ArrayList ecuRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ecus, 10));
            extra = ecuRows;
            for (ObdRequestConfig it : (Iterable<ObdRequestConfig>) ecus) {
                int address;
                ecuRows.add(new EcuItem(address = it.id,
                        new FormattedValue(String.format("0x%X", Arrays.copyOf(new Object[]{Integer.valueOf(address)}, 1))), it.name,
                        new FormattedValue(String.valueOf(it.liveDataPids.size())), new FormattedValue(String.valueOf(it.freezeFramePids.size()))));
            }
        } else {
            extra = null;
        }
        // A missing summary becomes an empty list, so the ECU header appears only when there is at
        // least one ECU.
        if (extra == null) {
            extra = CollectionsKt.emptyList();
        }
        if (!extra.isEmpty()) {
            rows.add(new UnitLabelItem(new UnitLabel(R.string.connection_ecus_header, null)));
            rows.addAll(extra);
        }
        viewModel.mutableState.postValue(rows);
    }

    /**
     * Cancels both launched jobs so neither keeps running after the view model is cleared.
     */
    @Override
    public final void onCleared() {
        this.updateJob.cancel(null);
        this.sampleJob.cancel(null);
    }
}
