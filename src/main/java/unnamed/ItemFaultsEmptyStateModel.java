/*
 * Row model for the faults empty state: its data field goes to the layout as binding variable 6,
 * which ItemFaultsEmptyStateBinding.setVariable routes to setData.
 */
package unnamed;

import com.daltafen.piston.R;

/** The faults screens' placeholder row (layout epoxy_item_faults_empty_state, variable data). */
public final class ItemFaultsEmptyStateModel extends DataBindingRowModel {
    public EmptyStateData data;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_faults_empty_state;
    }

    @Override
    protected int[] variableIds() {
        return new int[]{6};
    }

    @Override
    protected Object[] variableValues() {
        return new Object[]{data};
    }
}
