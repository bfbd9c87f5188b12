/*
 * Holds the faults screen's views, two extended action buttons, a chip group with four chips and
 * the toolbar, plus two view model slots; concrete subclasses must supply both setters to bind
 * them.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The binding type of layout/fragment_faults_main as the faults screen declares it; the mapper
 * builds FaultsFragmentBinding, which does the work.
 */
public abstract class FaultsMainFragmentBinding extends DataBindingBase {
    /**
     * Set once in the constructor from views the caller already found in the root; they are not
     * looked up again.
     */
    public final ExtendedFloatingActionButton primaryButton;
    public final ExtendedFloatingActionButton secondaryButton;
    public final ChipGroup modeGroup;
    public final Chip faultsChip;
    public final Chip readinessChip;
    public final Chip historyChip;
    public final Chip freezeFrameChip;
    public final MaterialToolbar toolbar;
    /** Where the screen's messages are anchored: the primary button. */
    public final View snackbarAnchor;
    /**
     * Neither is set by the constructor, so both stay null until assigned.
     */
    public FaultsMainViewModel viewModel;
    public FaultsMainViewModel stateModel;

    public FaultsMainFragmentBinding(Object bindingComponent, View root, ExtendedFloatingActionButton primaryButton,
            ExtendedFloatingActionButton secondaryButton, ChipGroup modeGroup, Chip faultsChip, Chip readinessChip,
            Chip historyChip, Chip freezeFrameChip, MaterialToolbar toolbar) {
        super(1, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.modeGroup = modeGroup;
        this.faultsChip = faultsChip;
        this.readinessChip = readinessChip;
        this.historyChip = historyChip;
        this.freezeFrameChip = freezeFrameChip;
        this.toolbar = toolbar;
        this.snackbarAnchor = primaryButton;
    }

    /**
     * Declared without a body, so every concrete binding must supply both setters.
     */
    public abstract void setViewModel(FaultsMainViewModel viewModel);

    public abstract void setViewModelState(FaultsMainViewModel viewModel);
}
