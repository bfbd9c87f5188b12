/*
 * Binds the faults screen layout: a chip group choosing the screen mode, four mode chips and two
 * action buttons. Dirty bits record what changed. Bit 1 marks a change in the state LiveData, bit
 * 2 a new click view model, bit 4 a new state view model, and bit 8 the first pass, which installs
 * the listeners. executeBindings copies and clears the bits under the object's lock, reads the
 * view state, and sets each chip's checked state and visibility. Clicks reach handleClick through
 * listeners with source ids 2 and 3.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Set;

public final class FaultsFragmentBinding extends FaultsMainFragmentBinding implements BindingClickListener {
    /**
     * Maps the toolbar and the navigation host container ids to slots 8 and 9 of the mapped view
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final SensorClickListener firstClickListener;
    public final SensorClickListener secondClickListener;
    public final ChangeListenerRelay checkedChangeListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 8);
        sparseIntArray.put(R.id.faults_navigation_host_container, 9);
    }

    public FaultsFragmentBinding(View view) {
        // Collects up to 10 views from the layout into the array that the private constructor
        // unpacks by slot.
        this(view, DataBindingBase.mapViews(view, 10, null, sViewsWithIds));
    }

    private FaultsFragmentBinding(View view, Object[] objArr) {
        // Slot 0 is the root layout, 1 the chip group, 2 to 5 the faults, readiness, freeze frame
        // and history chips, 6 and 7 the two buttons, and 8 the toolbar.
        super(null, view, (ExtendedFloatingActionButton) objArr[6], (ExtendedFloatingActionButton) objArr[7], (ChipGroup) objArr[1], (Chip) objArr[2], (Chip) objArr[5], (Chip) objArr[3], (Chip) objArr[4], (MaterialToolbar) objArr[8]);

        primaryButton.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        secondaryButton.setTag(null);
        modeGroup.setTag(null);
        faultsChip.setTag(null);
        historyChip.setTag(null);
        freezeFrameChip.setTag(null);
        readinessChip.setTag(null);
        // Stores this binding on the root view under the data binding tag so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        this.mDirtyFlags = -1L;
        // Source ids 2 and 3 are the values handleClick dispatches on: 2 for the primary button, 3
        // for the secondary one.
        this.firstClickListener = new SensorClickListener(this, 2, 1);
        this.secondClickListener = new SensorClickListener(this, 3, 1);
        this.checkedChangeListener = new ChangeListenerRelay(this, 10);
        synchronized (this) {
            // Bit 8 is set alone, and it falls inside both masks used by executeBindings, so the
            // first pass installs the listeners and also computes the chip states.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId) {
        FaultsMainViewModel model;
        if (sourceId != 2) {
            if (sourceId != 3) {
                return;
            } else {
                model = this.viewModel;
                if (model != null) {
                    model.onSecondaryAction();
                }
            }
        } else {
            model = this.viewModel;
            if (model != null) {
                model.onPrimaryAction();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean isFaultsAvailable;
        boolean isButtonEnabled;
        boolean isHistoryAvailable;
        boolean isFreezeFrameAvailable;

        boolean isFreezeFrameVisible;
        boolean isHistoryVisible;
        boolean isFaultsVisible;
        boolean isReadinessAvailable;
        boolean isReadinessVisible;

        MutableLiveData stateFlow;
        ViewState viewStateOrNull;
        Set<FaultsViewMode> availableViewModes;
        FaultsViewMode currentViewMode;
        FaultsMainViewModel faultsViewModel;

        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        isFaultsAvailable = false;
        isButtonEnabled = false;
        isHistoryAvailable = false;
        isFreezeFrameAvailable = false;

        isFreezeFrameVisible = false;
        isHistoryVisible = false;
        isFaultsVisible = false;
        isReadinessAvailable = false;
        isReadinessVisible = false;
        faultsViewModel = this.stateModel;
        // 0xd is bits 1, 4 and 8: a state LiveData change, a new state model or the first pass.
        // Bit 2 alone does not trigger this block.
        if ((0xdL & flags) != 0L) {
            if (faultsViewModel != null) {
                availableViewModes = null;
                stateFlow = faultsViewModel.state;
            } else {
                availableViewModes = null;
                stateFlow = null;
            }
            // Registers the LiveData as observed field 0, so later value changes reach
            // onFieldChange and set bit 1.
            this.updateLiveDataRegistration(stateFlow);

            if (stateFlow != null) {
                viewStateOrNull = (ViewState) stateFlow.getValue();
            } else {
                viewStateOrNull = null;
            }

            if (viewStateOrNull != null) {
                availableViewModes = (Set<FaultsViewMode>) viewStateOrNull.availableScreens;
                isButtonEnabled = viewStateOrNull.actionsEnabled;
                currentViewMode = viewStateOrNull.selectedScreen;
            } else {
                isButtonEnabled = false;
                currentViewMode = null;
            }

            // With no view state the current mode is null, so all four comparisons are false and
            // no chip is checked.
            isHistoryVisible = currentViewMode == FaultsViewMode.HISTORY;
            isFaultsVisible = currentViewMode == FaultsViewMode.FAULTS;
            isReadinessVisible = currentViewMode == FaultsViewMode.READINESS_MONITORS;
            isFreezeFrameVisible = currentViewMode == FaultsViewMode.FREEZE_FRAME;

            // A null set of available screens leaves every chip marked unavailable, so all four
            // are hidden.
            if (availableViewModes != null) {
                isFreezeFrameAvailable = availableViewModes.contains(FaultsViewMode.FREEZE_FRAME);
                isHistoryAvailable = availableViewModes.contains(FaultsViewMode.HISTORY);
                isFaultsAvailable = availableViewModes.contains(FaultsViewMode.FAULTS);
                isReadinessAvailable = availableViewModes.contains(FaultsViewMode.READINESS_MONITORS);
            }
        }

        // Only the first pass has bit 8 set, so the listeners are installed once.
        if ((8L & flags) != 0L) {
            modeGroup.setOnCheckedChangeListener(checkedChangeListener);
            primaryButton.setOnClickListener(firstClickListener);
            secondaryButton.setOnClickListener(secondClickListener);
        }

        if ((flags & 0xdL) != 0L) {
            // Both buttons are shown or hidden together from the single actionsEnabled value.
            BindingAdapters.setVisible(primaryButton, isButtonEnabled);
            BindingAdapters.setVisible(secondaryButton, isButtonEnabled);
            BindingAdapters.setChecked(faultsChip, isFaultsVisible);
            BindingAdapters.setVisible(faultsChip, isFaultsAvailable);
            BindingAdapters.setChecked(historyChip, isHistoryVisible);
            BindingAdapters.setVisible(historyChip, isHistoryAvailable);
            BindingAdapters.setChecked(freezeFrameChip, isFreezeFrameVisible);
            BindingAdapters.setVisible(freezeFrameChip, isFreezeFrameAvailable);
            BindingAdapters.setChecked(readinessChip, isReadinessVisible);
            BindingAdapters.setVisible(readinessChip, isReadinessAvailable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPendingBindings = this.mDirtyFlags != 0;
            return hasPendingBindings;
        }
    }

    @Override
    public final boolean onFieldChange(int mDirtyFlags, Object object) {
        MutableLiveData state = (MutableLiveData) object;
        if (mDirtyFlags == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int mDirtyFlags, Object value) {
        if (mDirtyFlags == 3) {
            setViewModel((FaultsMainViewModel) value);
            return true;
        }

        if (28 == mDirtyFlags) {
            setViewModelState((FaultsMainViewModel) value);
            return true;
        }

        return false;
    }

    @Override
    public final void setViewModel(FaultsMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is outside the 0xd mask, so a new click view model triggers no chip update;
            // clicks read the field when they happen.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setViewModelState(FaultsMainViewModel viewModel) {
        this.stateModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside the 0xd mask, so the next pass observes the new model's state and
            // recomputes the chips.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    /** The mode group's checked chip: the page it stands for is selected. */
    public final void onModeChecked(int checkedId) {
        FaultsMainViewModel model = this.viewModel;
        // With no view model set, a checked change is dropped.
        if (model == null) {
            return;
        }
        FaultsViewMode mode;
        if (checkedId == faultsChip.getId()) {
            mode = FaultsViewMode.FAULTS;
        } else if (checkedId == readinessChip.getId()) {
            mode = FaultsViewMode.READINESS_MONITORS;
        } else if (checkedId == historyChip.getId()) {
            mode = FaultsViewMode.HISTORY;
        } else if (checkedId == freezeFrameChip.getId()) {
            mode = FaultsViewMode.FREEZE_FRAME;
        } else {
            // An id that matches none of the four chips selects no screen.
            return;
        }
        model.selectScreen(mode);
    }
}
