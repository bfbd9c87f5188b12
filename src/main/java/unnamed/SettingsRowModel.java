package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * A settings row whose layout binds the settings view model as its click handler (variable 3) and,
 * for rows that show a value, the row's item under the layout's variable id. Used for the rows that
 * have no model of their own.
 */
public final class SettingsRowModel extends DataBindingEpoxyModel {
    public final int layout;
    public final int itemVariable;
    public final Object item;
    public final SwitchListener clickHandler;

    /** itemVariable 0 means the layout binds no item. */
    public SettingsRowModel(int layout, int itemVariable, Object item, SwitchListener clickHandler) {
        this.layout = layout;
        this.itemVariable = itemVariable;
        this.item = item;
        this.clickHandler = clickHandler;
    }

    @Override
    protected int getDefaultLayout() {
        return layout;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(3, clickHandler)) {
            throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (itemVariable != 0 && !binding.setVariable(itemVariable, item)) {
            throw new IllegalStateException("The row item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable for it was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingsRowModel) || !super.equals(o)) return false;
        SettingsRowModel that = (SettingsRowModel) o;
        return layout == that.layout && itemVariable == that.itemVariable
                && (item != null ? item.equals(that.item) : that.item == null)
                && (clickHandler == null) == (that.clickHandler == null);
    }

    @Override
    public int hashCode() {
        int result = 31 * super.hashCode() + layout;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return 31 * result + (clickHandler != null ? 1 : 0);
    }
}
