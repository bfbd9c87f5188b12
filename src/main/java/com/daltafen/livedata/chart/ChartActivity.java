package com.daltafen.livedata.chart;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.daltafen.core.sensor.Sensor;
import com.github.mikephil.charting.charts.LineChart;

import unnamed.ActivityChartBinding;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.ChartArgs;
import unnamed.ChartDataSupplier;
import unnamed.ChartHeader;
import unnamed.Components;
import unnamed.CoroutineBuildersKt;
import unnamed.DataBindings;
import unnamed.ExportState;
import unnamed.FactoryProducer;
import unnamed.Globals;
import unnamed.LazyViewModel;
import unnamed.LifecycleKt;
import unnamed.MultiHandler;
import unnamed.O2SensorTracker;
import unnamed.ProfileConfig;
import unnamed.ProvisionChecks;
import unnamed.Reflection;
import unnamed.ResultHolder;
import unnamed.SensorRepository;
import unnamed.SensorSettings;
import unnamed.SensorStreamHolder;
import unnamed.StoreProducer;
import unnamed.SuspendBlock;
import unnamed.ViewModelFactory;
import unnamed.XAxis;
import unnamed.YAxis;

/**
 * Shows a live line chart for one sensor. The sensor comes from the ChartArgs held by
 * sensorViewModel.
 */
public final class ChartActivity extends BaseActivity {
    /* static variables */
    public static final int NO_FLAGS = 0;

    /* components */
    public final LazyViewModel viewModel;
    public final ProfileConfig sensorViewModel;
    public ViewModelFactory chartViewModelFactory;
    public ActivityChartBinding activityBinding;

    public ChartActivity() {
        final FactoryProducer factoryProducer = new FactoryProducer(this, 7);
        this.viewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(SensorStreamHolder.class), new ChartDataSupplier(this, 0), factoryProducer, new ChartDataSupplier(this, 1));
        this.sensorViewModel = new ProfileConfig(10, Reflection.getOrCreateKotlinClass(ChartArgs.class), new StoreProducer(this, 0));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppComponent appComponent = Components.of(getApplication());
        final Sensor sensor = ((ChartArgs) this.sensorViewModel.getValue()).sensor;
        final SensorRepository sensorRepository = (SensorRepository) appComponent.sensorRepositoryProvider.get();
        // Each checkNotNull fails fast if a provider hands back null, so the holder is never built
        // with a missing dependency.
        ProvisionChecks.checkNotNull(sensorRepository);
        final O2SensorTracker sensorTracker = appComponent.o2SensorTracker();
        ProvisionChecks.checkNotNull(sensorTracker);
        final SensorSettings sensorSettings = (SensorSettings) appComponent.sensorSettingsProvider.get();
        ProvisionChecks.checkNotNull(sensorSettings);
        final MultiHandler multiHandler = appComponent.multiHandler();
        final ResultHolder resultHolder = appComponent.resultHolder();
        ProvisionChecks.checkNotNull(resultHolder);
        final SensorStreamHolder streamHolder = new SensorStreamHolder(sensorRepository,
            sensorTracker,
            sensor,
            sensorSettings,
            multiHandler,
            resultHolder
        );

        // This is assigned before the first viewModel.getValue() below, and that order has to
        // hold.
        this.chartViewModelFactory = new ViewModelFactory(streamHolder, NO_FLAGS);
        this.activityBinding = (ActivityChartBinding) DataBindings.setContentView(this, com.daltafen.piston.R.layout.activity_chart);
        // Without a lifecycle owner, LiveData referenced from the layout is not observed and the
        // bound views never update.
        this.activityBinding.setLifecycleOwner(this);

        this.activityBinding.setViewModel((SensorStreamHolder) this.viewModel.getValue());

        final LineChart lineChart = this.activityBinding.chart;

        final int textColor = getColor(com.daltafen.piston.R.color.colorTextHighEmphasis);
        lineChart.setNoDataText(getString(com.daltafen.piston.R.string.live_data_chart_no_data));
        lineChart.setNoDataTextColor(textColor);
        // the chart components' flags and colours are written to their fields directly
        lineChart.getDescription().a = false;
        lineChart.getAxisRight().a = false;
        lineChart.getLegend().a = false;

        final XAxis xAxis = lineChart.getXAxis();
        xAxis.e = textColor;
        xAxis.x = 1;
        xAxis.i = textColor;

        final YAxis yAxis = lineChart.getAxisLeft();
        yAxis.e = textColor;
        yAxis.A = 1;
        yAxis.o = true;
        yAxis.i = textColor;
        yAxis.a = true;

        final Toolbar toolbar = this.activityBinding.toolbar;
        // The header is read once at creation, so the title and subtitle are a snapshot and do not
        // follow later changes. A null header gives a null title.
        final ChartHeader header = (ChartHeader) ((SensorStreamHolder) this.viewModel.getValue()).samplesView.getValue();
        toolbar.setTitle(header != null ? header.title.resolve(this) : null);
        final ChartHeader subtitleHeader = (ChartHeader) ((SensorStreamHolder) this.viewModel.getValue()).samplesView.getValue();
        // Title and subtitle are checked apart because a header may have a title with no subtitle.
        toolbar.setSubtitle((subtitleHeader != null) && (subtitleHeader.subtitle != null) ? subtitleHeader.subtitle.resolve(this) : null);

        // The toolbar becomes the action bar only after its title and subtitle are set.
        setSupportActionBar(this.activityBinding.toolbar);

        // The block runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed.
        CoroutineBuildersKt.launch(LifecycleKt.getLifecycleScope(this), null, null, new SuspendBlock(this, null, 0), 3);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The flag is cleared on pause so the screen can sleep while the chart is not in the
        // foreground.
        updateKeepScreenOn(false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        final SensorStreamHolder holder = (SensorStreamHolder) this.viewModel.getValue();
        final boolean active = (ExportState) holder.repository.stateFlow.getValue() == ExportState.READING;
        // The screen stays on only while the repository is READING and the "keep_screen_on"
        // preference is set. A missing preference counts as false.
        final boolean enabled = active && holder.scope.context.preferences.getBoolean("keep_screen_on", false);

        updateKeepScreenOn(enabled);
    }

    /**
     * This uses activityBinding, so it is only valid after onCreate has set the content view.
     */
    public final void updateKeepScreenOn(final boolean on) {
        this.activityBinding.root.setKeepScreenOn(on);
        Globals.logger.log("KeepScreenOn Chart = " + on);
    }
}
