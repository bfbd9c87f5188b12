package unnamed;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Chart row. The chart is styled once in buildView, and each bind only sets the item and handler
 * variables.
 */
public final class SensorChartModel extends DataBindingModel implements BindableModel {

    public SensorChartItem item;
    public SensorChartClickHandler clickHandler;

    @Override
    public void onPostBind(int position, Object object) {
        validateUnchanged(position, "The model was changed during the bind call.");
    }

    @Override
    public void onPreBind(int position, Object object) {
        validateUnchanged(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public void addTo(ModelController controller) {
        controller.addInternal(this);
        onAddedTo(controller);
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
        // The handler counts only by presence, as in hashCode.
        return (clickHandler == null) == (that.clickHandler == null);
    }

    @Override
    public View buildView(EpoxyRecyclerView recyclerView) {
        View view = super.buildView(recyclerView);

        View chartView = view.findViewById(R.id.chart);
        // Throws NullPointerException before the cast if the layout has no R.id.chart view.
        chartView.getClass();
        LineChart chart = (LineChart) chartView;
        int colorHighEmphasis = recyclerView.getContext().getColor(R.color.colorTextHighEmphasis);

        chart.setNoDataText(recyclerView.getResources().getString(R.string.live_data_chart_no_data));
        chart.setNoDataTextColor(colorHighEmphasis);

        chart.getDescription().enabled = false;

        chart.getXAxis().enabled = false;

        chart.getAxisRight().enabled = false;

        chart.getLegend().enabled = false;

        chart.x0 = true;
        // post runs the task later on the view's message queue, not during buildView.
        chart.post(new ChartTask(chart, 5));

        chart.setDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        // Only the left axis stays visible, with three forced labels in the high-emphasis text
        // colour.
        ChartYAxis leftAxis = chart.getAxisLeft();
        leftAxis.textColor = colorHighEmphasis;
        leftAxis.labelCount = 3;
        leftAxis.labelPosition = 2;
        leftAxis.forceLabels = true;
        leftAxis.axisLineColor = colorHighEmphasis;
        leftAxis.enabled = true;

        // The Y range follows the data on screen, not a fixed scale.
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
    public int getLayout() {
        return R.layout.item_sensor_chart;
    }

    @Override
    public ListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object holder) {
        super.unbindHolder((BindingHolder) holder);
    }

    @Override
    public String toString() {
        return "ItemSensorChartModel_{" +
                "item=" + item +
                ", clickHandler=" + clickHandler +
                "}" + super.toString();
    }

    @Override
    public final void bindVariables(DataBindingBase binding) {
        // Unlike the other binding models, this ignores setVariable's result, so a missing layout
        // variable goes unreported.
        binding.getClass();
        binding.setVariable(14, item);
        binding.setVariable(3, clickHandler);
    }
}
