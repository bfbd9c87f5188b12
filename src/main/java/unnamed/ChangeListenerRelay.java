package unnamed;

import com.google.android.material.chip.ChipGroup;

/**
 * The checked-change listener a binding puts on its chip group: passes the checked chip's id on to
 * the binding. kind 10 is the faults main screen's mode group (FaultsFragmentBinding).
 */
public final class ChangeListenerRelay implements ChipGroup.OnCheckedChangeListener {
    public final Object binding;
    public final int kind;

    public ChangeListenerRelay(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        switch (kind) {
            default:
                ((FaultsFragmentBinding) binding).onModeChecked(checkedId);
        }
    }
}
