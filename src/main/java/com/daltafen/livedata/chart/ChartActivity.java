/*
 * Shows a live line chart for the one sensor named in the navigation arguments. The constructor
 * only sets up the view-model and argument holders. onCreate pulls dependencies from the app
 * component and builds a SensorStreamHolder inside a factory before the view model is first read.
 * It then binds the layout, styles the chart, fills the toolbar from the holder's current header
 * and starts a lifecycle-bound coroutine. onResume and onPause switch the root view's
 * keep-screen-on flag.
 */
package com.daltafen.livedata.chart;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavArgsLazy;

import com.daltafen.core.sensor.Sensor;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityChartBinding;
import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.ChartArgs;
import unnamed.ChartDataSupplier;
import unnamed.ChartHeader;
import unnamed.Components;
import unnamed.DataBindings;
import unnamed.DebugLog;
import unnamed.FactoryProducer;
import unnamed.MultiHandler;
import unnamed.O2SensorTracker;
import unnamed.ReadState;
import unnamed.ResultHolder;
import unnamed.SensorSettings;
import unnamed.SensorStreamHolder;
import unnamed.StoreProducer;
import unnamed.SuspendBlock;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelFactory;

import dagger.internal.Preconditions;

public final class ChartActivity extends AppCompatActivity {
    /* static variables */
    public static final int NO_FLAGS = 0;

    /* components */
    public final ViewModelDelegate viewModel;
    /**
     * Despite its name, this holds the navigation arguments as ChartArgs, and onCreate takes the
     * sensor from them.
     */
    public final NavArgsLazy sensorViewModel;
    /**
     * Null until onCreate assigns it, which happens before the view model delegate is first read
     * there.
     */
    public ViewModelFactory chartViewModelFactory;
    public ActivityChartBinding activityBinding;

    public ChartActivity() {
        final FactoryProducer factoryProducer = new FactoryProducer(this, 7);
        this.viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(SensorStreamHolder.class), new ChartDataSupplier(this, 0), factoryProducer, new ChartDataSupplier(this, 1));
        this.sensorViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ChartArgs.class), new StoreProducer(this, 0));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppComponent appComponent = Components.from(this);
        // Reading the arguments at this point fixes which sensor the stream holder for this whole
        // screen is built for.
        final Sensor sensor = ((ChartArgs) this.sensorViewModel.getValue()).sensor;
        final AppSettings sensorRepository = appComponent.appSettings();
        Preconditions.checkNotNullFromComponent(sensorRepository);
        final O2SensorTracker sensorTracker = appComponent.o2SensorTracker();
        Preconditions.checkNotNullFromComponent(sensorTracker);
        final SensorSettings sensorSettings = (SensorSettings) appComponent.sensorSettingsProvider.get();
        Preconditions.checkNotNullFromComponent(sensorSettings);
        final MultiHandler multiHandler = appComponent.multiHandler();
        final ResultHolder resultHolder = appComponent.resultHolder();
        Preconditions.checkNotNullFromComponent(resultHolder);
        final SensorStreamHolder streamHolder = new SensorStreamHolder(sensorRepository,
            sensorTracker,
            sensor,
            sensorSettings,
            multiHandler,
            resultHolder
        );

        // The factory is in place before the first viewModel.getValue call below, since the
        // delegate was given a factory producer bound to this activity.
        this.chartViewModelFactory = new ViewModelFactory(streamHolder, NO_FLAGS);
        this.activityBinding = (ActivityChartBinding) DataBindings.bindActivity(this, com.daltafen.piston.R.layout.activity_chart);
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views while the activity is active.
        this.activityBinding.setLifecycleOwner(this);

        // This getValue is the first read of the delegate in this class, after the factory above
        // has been assigned.
        this.activityBinding.setViewModel((SensorStreamHolder) this.viewModel.getValue());

        final LineChart lineChart = this.activityBinding.chart;

        final int textColor = getColor(com.daltafen.piston.R.color.colorTextHighEmphasis);
        lineChart.setNoDataText(getString(com.daltafen.piston.R.string.live_data_chart_no_data));
        lineChart.setNoDataTextColor(textColor);
        // the chart components' flags and colours are written to their fields directly
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);

        final XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(textColor);
        xAxis.setPosition(XAxis.POSITION_BOTTOM);
        xAxis.setAxisLineColor(textColor);

        final YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setTextColor(textColor);
        yAxis.setLabelCount(1, true);
        yAxis.setAxisLineColor(textColor);
        yAxis.setEnabled(true);

        final Toolbar toolbar = this.activityBinding.toolbar;
        // The title is taken once from the header's value at this moment, and a null header leaves
        // it empty.
        final ChartHeader header = (ChartHeader) ((SensorStreamHolder) this.viewModel.getValue()).samplesView.getValue();
        toolbar.setTitle(header != null ? header.title.resolve(this) : null);
        final ChartHeader subtitleHeader = (ChartHeader) ((SensorStreamHolder) this.viewModel.getValue()).samplesView.getValue();
        // The subtitle stays null unless both the header and its subtitle exist.
        toolbar.setSubtitle((subtitleHeader != null) && (subtitleHeader.subtitle != null) ? subtitleHeader.subtitle.resolve(this) : null);

        // Registering the toolbar as the action bar routes its home and menu clicks to
        // onOptionsItemSelected.
        setSupportActionBar(this.activityBinding.toolbar);

        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendBlock(0, this, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The home (up) item acts as back, and returning true marks the click as consumed so the
        // base class does not handle it again.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Clearing the flag before leaving the foreground lets the screen sleep while the chart is
        // not shown.
        updateKeepScreenOn(false);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        final SensorStreamHolder holder = (SensorStreamHolder) this.viewModel.getValue();
        // Only the READING state counts as active. Any other state gives false whatever the
        // preference says.
        final boolean active = (ReadState) holder.repository.state.getValue() == ReadState.READING;
        // Example: with state READING and keep_screen_on never set, getBoolean returns its default
        // false, so the screen is allowed to sleep.
        final boolean enabled = active && holder.scope.prefs.preferences.getBoolean("keep_screen_on", false);

        updateKeepScreenOn(enabled);
    }

    public final void updateKeepScreenOn(final boolean on) {
        // The flag lives on the root view, so it only has effect while that view is attached to a
        // visible window.
        this.activityBinding.root.setKeepScreenOn(on);
        DebugLog.instance.log("KeepScreenOn Chart = " + on);
    }
}
