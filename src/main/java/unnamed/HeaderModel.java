/*
 * Epoxy model for the device list's header row. It carries a HeaderItem into layout
 * epoxy_item_bluetooth_header as variable 14, the id that HeaderItemBinding.setVariable accepts.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.daltafen.piston.R;

/** The device list's header row (a text label). */
public final class HeaderModel extends DataBindingEpoxyModel {
    public HeaderItem header;

    public final HeaderModel header(HeaderItem header) {
        // Lets Epoxy flag the change if the model has already been added to a controller.
        onMutation();
        this.header = header;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.epoxy_item_bluetooth_header;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(14, header)) {
            throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HeaderModel) || !super.equals(o)) return false;
        HeaderModel that = (HeaderModel) o;
        // HeaderItem does not override equals, so this is an identity check: a freshly built
        // HeaderItem counts as a change even when its label is the same. Two null headers compare
        // equal.
        if (header != null ? !header.equals(that.header) : that.header != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (header != null ? header.hashCode() : 0);
        return result;
    }
}
