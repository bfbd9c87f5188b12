package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout/fragment_live_data_main (data binding, generated form): the live data screen's
 * toolbar, mode chips and action button. The screen's state is held for its listeners.
 */
public class FragmentLiveDataMainBinding extends MainControlsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public long dirtyFlags;

    public FragmentLiveDataMainBinding(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private FragmentLiveDataMainBinding(View root, Object[] views) {
        super(null, root, (FloatingActionButton) views[5], (ChipGroup) views[1], (Chip) views[2], (Chip) views[3],
                (Chip) views[4], (MaterialToolbar) views[6]);
        dirtyFlags = -1L;
        for (Object view : views) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = 4L;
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void bindState(LiveDataMainViewModel state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void bindPendingState(LiveDataMainViewModel state) {
        this.mPreviousState = state;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
