package unnamed;

import com.daltafen.piston.R;

/** A date header of the faults history (layout epoxy_item_header_caption, variable item). */
public final class ItemFormattedValueModel extends DataBindingRowModel {
    public FormattedValue value;

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_header_caption;
    }

    @Override
    protected int[] variableIds() {
        return new int[]{14};
    }

    @Override
    protected Object[] variableValues() {
        return new Object[]{value};
    }
}
