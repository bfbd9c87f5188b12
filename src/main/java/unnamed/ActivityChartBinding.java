package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.daltafen.piston.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout/activity_chart (data binding, generated form).
 */
public class ActivityChartBinding extends DataBindingBase {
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
        super(0, root, null);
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The variables are read by the views' listeners when they fire; nothing is drawn from them.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
