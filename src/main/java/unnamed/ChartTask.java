package unnamed;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Work posted to a chart's message queue, by kind. 5: the chart card's chart, styled while its row
 * was built, draws again once it has been laid out.
 */
public final class ChartTask implements Runnable {
    public final LineChart chart;
    public final int kind;

    public ChartTask(LineChart chart, int kind) {
        this.chart = chart;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            this.chart.invalidate();
            return;
        }
        throw new IllegalStateException("ChartTask kind " + this.kind);
    }
}
