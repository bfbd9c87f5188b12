package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of layout/fragment_live_data_main (data binding, generated form): the live data screen's
 * toolbar, page chips (checked from the state's selectedScreen) and start/stop button (its icon from
 * the pending state's reading; a click toggles the reader).
 */
public class FragmentLiveDataMainBinding extends MainControlsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public long dirtyFlags;
    /** The start/stop button: the state's reader is started or stopped. */
    public final SensorClickListener fabClickListener = new SensorClickListener((BindingClickListener) sourceId -> {
        ControlsState state = this.mState;
        if (state != null) {
            state.toggleReading();
        }
    }, 1, 4);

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

    /**
     * Dirty bits: 1 state, 2 pending state, 4 first binding, 8 selected page changed, 16 reading
     * changed. The state's selectedScreen and the pending state's reading are watched as local
     * fields 0 and 1.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ControlsState state = this.mState;
        ControlsState pendingState = this.mPreviousState;
        if ((dirty & 13L) != 0L) {
            MutableLiveData selectedScreen = state != null ? state.selectedScreen : null;
            updateLiveDataRegistration(0, selectedScreen);
            Object screen = selectedScreen != null ? selectedScreen.getValue() : null;
            BindingAdapters.setChecked(chipLane, screen == Screen.LIVE_DATA);
            BindingAdapters.setChecked(chipBot, screen == Screen.CHARTS);
            BindingAdapters.setChecked(chipNetwork, screen == Screen.EXPORT_DATA);
        }
        if ((dirty & 22L) != 0L) {
            MutableLiveData reading = pendingState != null ? pendingState.reading : null;
            updateLiveDataRegistration(1, reading);
            boolean isReading = reading != null && Boolean.TRUE.equals(reading.getValue());
            // The button stops the reader while it reads and starts it otherwise.
            fab.setImageResource(isReading ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if ((dirty & 4L) != 0L) {
            fab.setOnClickListener(fabClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        if (localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 8L : 16L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void setState(ControlsState state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setPendingState(ControlsState state) {
        this.mPreviousState = state;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
