/*
 * Abstract data-binding holder for the main controls layout. The constructor keeps the floating
 * action button, chip group, three chips and toolbar for direct access. Concrete subclasses supply
 * setState and setPendingState to push ControlsState values into those views.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainControlsBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE;
    public final Chip chipBot;
    public final ChipGroup chipGroup;
    public final Chip chipLane;
    public final Chip chipNetwork;
    public final FloatingActionButton fab;
    /**
     * This class never assigns either state field, so both start null.
     */
    public ControlsState mPreviousState;
    public ControlsState mState;
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setPendingState(ControlsState controlsState);

    public abstract void setState(ControlsState controlsState);

    public MainControlsBinding(Object bindingComponent, View view, FloatingActionButton floatingActionButton, ChipGroup chipGroup, Chip chip, Chip chip2, Chip chip3, MaterialToolbar materialToolbar) {
        super(2, view, bindingComponent);
        this.fab = floatingActionButton;
        this.chipGroup = chipGroup;
        this.chipLane = chip;
        this.chipBot = chip2;
        this.chipNetwork = chip3;
        this.toolbar = materialToolbar;
    }
}
