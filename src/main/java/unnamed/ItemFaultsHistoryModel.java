/*
 * Row model for one faults history entry: entry and viewModel go out as variables 7 and 28, which
 * ItemHistoryActionBinding.setVariable routes to setEntry and setViewModel.
 */
package unnamed;

import com.daltafen.piston.R;

/** A faults history row (layout epoxy_item_history_action, variables entry and viewModel). */
public final class ItemFaultsHistoryModel extends DataBindingRowModel {
    public FaultsHistoryEntry entry;
    public ChannelEventViewModel viewModel;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_history_action;
    }

    @Override
    protected int[] variableIds() {
        // Each id here lines up by position with the value in variableValues.
        return new int[]{7, 28};
    }

    @Override
    protected Object[] variableValues() {
        return new Object[]{entry, viewModel};
    }
}
