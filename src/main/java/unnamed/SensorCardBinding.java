/*
 * Binds one sensor card layout. The constructor looks up the layout's views, clears their tags and
 * schedules a first pass. setVariable stores the sensor item or the click handler, marks a dirty
 * bit and requests a rebind. executeBindings then uses those bits to fill the text views and the
 * LineChart from the item. Clicks on the chart or the button go back to handleClick, which passes
 * the item's type to the handler. dirtyFlags is always read and written while holding this
 * object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;

import com.daltafen.piston.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public final class SensorCardBinding extends DataBindingBase implements BindingClickListener {
    /**
     * Views found by id rather than by binding tag get a fixed slot; mapBindings places the
     * guideline in slot 9.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public final SensorClickListener buttonClickListener;
    public final LineChart chart;
    public final SensorClickListener chartClickListener;
    /**
     * Starts at -1, all bits set, and the constructor narrows it to 4 before the first pass.
     */
    public long dirtyFlags;
    public SensorChartItem sensorData;
    public final AppCompatImageButton sensor_btn;
    public final TextView sensor_current_tv;
    public final TextView sensor_max_tv;
    public final TextView sensor_min_tv;
    public final TextView sensor_title_tv;
    public final TextView sensor_units_tv;
    public final TextView sensor_value_tv;
    public SensorChartClickHandler viewModel;

    static {
        VIEW_INDEX_MAP.put(R.id.guideline, 9);
    }

    public SensorCardBinding(View view) {
        super(0, view, null);
        // Ten slots: tagged views fill 0 to 8 and the guideline, found through VIEW_INDEX_MAP,
        // fills 9.
        Object[] boundViews = DataBindingBase.mapBindings(view, 10, null, VIEW_INDEX_MAP);
        LineChart lineChart = (LineChart) boundViews[7];
        AppCompatImageButton button = (AppCompatImageButton) boundViews[8];
        Guideline guideline = (Guideline) boundViews[9];
        TextView minView = (TextView) boundViews[1];
        TextView maxView = (TextView) boundViews[2];
        TextView currentView = (TextView) boundViews[6];
        TextView unitsView = (TextView) boundViews[5];
        TextView valueView = (TextView) boundViews[3];
        this.chart = lineChart;
        this.sensor_btn = button;
        this.sensor_min_tv = minView;
        this.sensor_max_tv = maxView;
        this.sensor_current_tv = currentView;
        this.sensor_units_tv = unitsView;
        this.sensor_value_tv = valueView;
        this.dirtyFlags = -1L;
        // Clearing the tags leaves no layout binding tag on the views once they are found.
        lineChart.setTag(null);
        button.setTag(null);
        ((MaterialCardView) boundViews[0]).setTag(null);
        this.sensor_title_tv = (TextView) boundViews[4];
        this.sensor_title_tv.setTag(null);
        this.sensor_min_tv.setTag(null);
        this.sensor_max_tv.setTag(null);
        this.sensor_current_tv.setTag(null);
        this.sensor_units_tv.setTag(null);
        this.sensor_value_tv.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id later passed to handleClick: 2 for the button and 1 for
        // the chart.
        this.buttonClickListener = new SensorClickListener(this, 2, 3);
        this.chartClickListener = new SensorClickListener(this, 1, 3);
        synchronized (this) {
            // Only bit 4 is set, so the first pass attaches listeners and the item block runs
            // because 5 includes bit 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Listener id 1 is the chart, id 2 the button; both report the card's sensor.
    @Override
    public final void handleClick(int i) {
        SensorChartItem item;
        // Ids other than 1 and 2 are ignored, and neither click does anything while sensorData or
        // viewModel is null.
        if (i != 1) {
            if (i == 2 && (item = this.sensorData) != null) {
                SensorChartClickHandler model = this.viewModel;
                if (model == null) {
                    return;
                }
                model.onSensorSelected(item.type);
                return;
            }
            return;
        }
        SensorChartItem clickedItem = this.sensorData;
        if (clickedItem != null) {
            SensorChartClickHandler clickModel = this.viewModel;
            if (clickModel == null) {
                return;
            }
            clickModel.onSensorSelected(clickedItem.type);
        }
    }

    // Dirty bits: 1 = sensorData, 2 = viewModel, 4 = first binding.
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Taking the bits and clearing them in one locked step means a setVariable made during
            // this pass leaves new bits for the next pass instead of losing them.
            this.dirtyFlags = 0L;
        }
        SensorChartItem item = this.sensorData;
        // 5 is bits 1 and 4. Example: after only setVariable(3, ...), dirty is 2, itemDirty is 0
        // and no view is touched.
        long itemDirty = 5L & dirty;
        List list;
        DisplayText maxText;
        CharSequence currentString;
        boolean valueMissing;
        boolean buttonEnabled;
        CharSequence unitsString;
        CharSequence maxString;
        CharSequence minString;
        CharSequence valueString;
        if (itemDirty != 0L) {
            ChartTexts sensorData;
            if (item != null) {
                list = item.history;
                sensorData = item.data;
            } else {
                sensorData = null;
                list = null;
            }
            DisplayText currentText;
            DisplayText valueText;
            DisplayText unitsText;
            DisplayText minText;
            if (sensorData != null) {
                currentText = sensorData.currentText;
                valueText = sensorData.valueText;
                unitsText = sensorData.unitsText;
                maxText = sensorData.maxText;
                minText = sensorData.minText;
            } else {
                minText = null;
                currentText = null;
                valueText = null;
                unitsText = null;
                maxText = null;
            }
            // A null list counts as non-empty here, which would leave the button enabled.
            boolean isEmpty = list != null ? list.isEmpty() : false;
            currentString = currentText != null ? currentText.resolve(this.root.getContext()) : null;
            valueString = valueText != null ? valueText.resolve(this.root.getContext()) : null;
            // The title's visibility follows whether the item has a value text.
            valueMissing = valueText == null;
            buttonEnabled = !isEmpty;
            unitsString = unitsText != null ? unitsText.resolve(this.root.getContext()) : null;
            maxString = maxText != null ? maxText.resolve(this.root.getContext()) : null;
            minString = minText != null ? minText.resolve(this.root.getContext()) : null;
        } else {
            // These defaults are never shown, because every view update below is guarded by
            // itemDirty.
            valueMissing = false;
            buttonEnabled = false;
            list = null;
            currentString = null;
            valueString = null;
            minString = null;
            unitsString = null;
            maxText = null;
            maxString = null;
        }
        // Listeners are attached only on the pass that carries bit 4; later passes keep them.
        if ((dirty & 4L) != 0L) {
            this.chart.setOnClickListener(this.chartClickListener);
            this.sensor_btn.setOnClickListener(this.buttonClickListener);
        }
        if (itemDirty != 0L) {
            LineChart lineChart = this.chart;
            lineChart.getClass();
            // getClass() throws NullPointerException when the history list is null, so an item
            // needs a history whenever this block runs.
            list.getClass();
            if (list.isEmpty()) {
                // An empty history clears the chart data, and invalidate redraws the now empty
                // chart.
                lineChart.setData(null);
                lineChart.invalidate();
            } else {
                ArrayList<Entry> arrayList = new ArrayList<>(list.size());
                for (ChartPoint sample : (List<ChartPoint>) list) {
                    // Example: a sample with y 12.5 becomes Entry(x, 12.5f); x is passed
                    // unchanged.
                    arrayList.add(new Entry(sample.x, (float) sample.y));
                }
                int color = lineChart.getContext().getColor(R.color.colorPrimary);
                // The data set gets a null label.
                LineDataSet dataSet = new LineDataSet(arrayList, null);
                // The line uses only the primary color.
                dataSet.setColor(color);
                dataSet.setLineWidth(2.0f);
                lineChart.setData(new LineData(dataSet));
                lineChart.invalidate();
            }
            // The button is enabled only when the history has at least one sample.
            this.sensor_btn.setEnabled(buttonEnabled);
            BindingAdapters.bindVisibility(this.sensor_title_tv, valueMissing);
            TextViewBindingAdapter.setText(this.sensor_min_tv, minString);
            TextViewBindingAdapter.setText(this.sensor_max_tv, maxString);
            TextViewBindingAdapter.setText(this.sensor_current_tv, currentString);
            TextViewBindingAdapter.setText(this.sensor_units_tv, unitsString);
            TextViewBindingAdapter.setText(this.sensor_value_tv, valueString);
            BindingAdapters.bindOptionalText(this.sensor_value_tv, valueString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending, including the first-binding bit 4 before
            // executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // No observable field is watched, so field changes never cause a rebind here.
        return false;
    }

    // Variable ids: 14 = sensor item, 3 = view model.
    @Override
    public final boolean setVariable(int i, Object value) {
        // Each known id stores the value, sets its dirty bit, notifies listeners and requests a
        // rebind; any other id returns false and changes nothing.
        if (14 == i) {
            this.sensorData = (SensorChartItem) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        if (3 != i) {
            return false;
        }
        this.viewModel = (SensorChartClickHandler) value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
        return true;
    }
}
