/*
 * Epoxy list-item model for a sensor chart row. buildView styles the LineChart once, when the item
 * view is created, while setDataBindingVariables pushes item and clickHandler into the layout's
 * data-binding variables on each bind. equals and hashCode compare item by value and clickHandler
 * only by null-ness, so they decide when Epoxy rebinds the row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

public final class SensorChartModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    public SensorChartItem item;
    /**
     * Only whether it is null counts in equals and hashCode, so swapping one handler for another
     * is not seen as a change.
     */
    public SensorChartClickHandler clickHandler;

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SensorChartModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        SensorChartModel that = (SensorChartModel) object;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        return (clickHandler == null) == (that.clickHandler == null);
    }

    @Override
    public View buildView(ViewGroup recyclerView) {
        // Styling happens here rather than at bind time, so a recycled view keeps it without
        // redoing it.
        View view = super.buildView(recyclerView);

        View chartView = view.findViewById(R.id.chart);
        // getClass() makes a missing chart view fail at once with a NullPointerException, before
        // the cast.
        chartView.getClass();
        LineChart chart = (LineChart) chartView;
        // One high-emphasis color, resolved from the parent's context, is reused for the no-data
        // text and the left axis.
        int colorHighEmphasis = recyclerView.getContext().getColor(R.color.colorTextHighEmphasis);

        chart.setNoDataText(recyclerView.getResources().getString(R.string.live_data_chart_no_data));
        chart.setNoDataTextColor(colorHighEmphasis);

        chart.getDescription().setEnabled(false);

        chart.getXAxis().setEnabled(false);

        chart.getAxisRight().setEnabled(false);

        chart.getLegend().setEnabled(false);

        chart.setTouchEnabled(true);
        // Posted rather than run inline, so the task runs on the view's message queue after
        // buildView returns.
        chart.post(new ChartTask(chart, 5));

        // Touch stays on, but drag and tap highlighting are turned off.
        chart.setDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(colorHighEmphasis);
        // true forces exactly three labels, evenly spaced across the axis range.
        leftAxis.setLabelCount(3, true);
        leftAxis.setAxisLineColor(colorHighEmphasis);
        leftAxis.setEnabled(true);

        // The left axis range follows the visible data instead of fixed bounds.
        chart.setAutoScaleMinMaxEnabled(true);

        return view;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 28629151;
        result = result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (clickHandler != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_sensor_chart;
    }

    @Override
    public SensorChartModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "ItemSensorChartModel_{" +
                "item=" + item +
                ", clickHandler=" + clickHandler +
                "}" + super.toString();
    }

    @Override
    protected final void setDataBindingVariables(ViewDataBinding binding) {
        // Ids 14 and 3 hold item and clickHandler. setVariable results are ignored, so a missing
        // layout variable goes unreported.
        binding.getClass();
        binding.setVariable(14, item);
        binding.setVariable(3, clickHandler);
    }
}
