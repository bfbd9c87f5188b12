/*
 * Finds the toolbar and chart by id and watches the view model's samples LiveData. On each
 * executeBindings pass it rebuilds the LineChart dataset from the current ChartHeader. Setting the
 * view model, or any change to the samples, sets a dirty bit and schedules a rebind. The pass then
 * snapshots and clears those bits under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;
import com.daltafen.piston.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout/activity_chart: draws the view model's samples (samplesView, a ChartHeader whose
 * points are ChartPoints) as one line, again each time they change.
 */
public class ActivityChartBinding extends DataBindingBase {
    /**
     * Slots 1 and 2 of the three-slot array from mapBindings hold these two views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.chart, 2);
    }

    public final MaterialToolbar toolbar;
    public final LineChart chart;
    public SensorStreamHolder viewModel;
    public long dirtyFlags;

    public ActivityChartBinding(View root) {
        this(root, mapBindings(root, 3, null, sViewsWithIds));
    }

    private ActivityChartBinding(View root, Object[] views) {
        // One local field may be watched: the samples LiveData.
        super(1, root, null);
        this.toolbar = (MaterialToolbar) views[1];
        this.chart = (LineChart) views[2];
        dirtyFlags = -1L;
        // The layout tags have done their work once the views are found.
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Bit 2 marks the first binding, so the initial pass runs even before a view model is set
        // and then clears the chart.
        dirtyFlags = 2L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and reset under one lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SensorStreamHolder viewModel = this.viewModel;
        // Bits 1 (view model), 2 (first binding) and 4 (new samples) redraw; the samples are watched
        // as local field 0.
        if ((dirty & 7L) != 0L) {
            MutableLiveData samples = viewModel != null ? viewModel.samplesView : null;
            // Moves the observer onto the current LiveData. With a null view model nothing is
            // watched.
            updateLiveDataRegistration(samples);
            ChartHeader header = samples != null ? (ChartHeader) samples.getValue() : null;
            if (header == null || header.points == null) {
                chart.setData(null);
            } else {
                ArrayList<Entry> entries = new ArrayList<>(header.points.size());
                for (Object point : header.points) {
                    // Each point becomes one entry, with y narrowed to float. For example, a point
                    // with x 3 and y 12.5 becomes Entry(3, 12.5f).
                    entries.add(new Entry(((ChartPoint) point).x, (float) ((ChartPoint) point).y));
                }
                chart.setData(new LineData(new LineDataSet(entries, null)));
            }
            // Forces a redraw, since setting data alone does not repaint the chart.
            chart.invalidate();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Any change to the watched samples sets bit 4, and returning true asks for a rebind.
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable 28 is accepted. Any other id returns false, which tells the caller it was
        // not set.
        if (variableId == 28) {
            setViewModel((SensorStreamHolder) value);
            return true;
        }
        return false;
    }

    public void setViewModel(SensorStreamHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
