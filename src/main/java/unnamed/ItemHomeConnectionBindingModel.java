/*
 * Epoxy data-binding model for one home connection row that binds a HomePresenter click handler
 * and a ConnectionItem into the epoxy_item_home_connection layout. Epoxy calls handlePreBind and
 * handlePostBind around binding to check that the model was not changed after being added.
 * setDataBindingVariables either sets both variables or, given the previously bound model, only
 * those that differ. equals, hashCode and the diff look only at whether clickHandler is null, but
 * compare data in full, so swapping one non-null handler for another does not count as a change.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.daltafen.piston.R;

public final class ItemHomeConnectionBindingModel extends DataBindingEpoxyModel
  implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>
{
  public HomePresenter clickHandler;
  public ConnectionItem data;

  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public final void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Runs after super.addTo, so the debug validation sees the model already registered with the
      // controller.
      addWithDebugValidation(controller);
  }

  public final boolean equals(Object object)
  {
    if (object == this)
      return true;
    if (!(object instanceof ItemHomeConnectionBindingModel))
      return false;
    if (!super.equals(object))
      return false;
    ItemHomeConnectionBindingModel other = (ItemHomeConnectionBindingModel)object;
    if ((this.clickHandler == null) != (other.clickHandler == null))
      return false;
    if (this.data != null ? !this.data.equals(other.data) : other.data != null)
      return false;
    return true;
  }

  public final int hashCode()
  {
    // The handler contributes 1 or 0, matching equals. For example, super hash h, a set handler
    // and data hash d give (h × 28629151 + 1) × 31 + d, with int overflow wrapping.
    int result = (super.hashCode() * 28629151 + (this.clickHandler != null ? 1 : 0)) * 31;
    ConnectionItem currentData = this.data;
    return result + (currentData != null ? currentData.hashCode() : 0);
  }

  protected final int getDefaultLayout() {
    return R.layout.epoxy_item_home_connection;
  }

  public final ItemHomeConnectionBindingModel id(long id) {
      super.id(id);
      return this;
  }

  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
  }

  public final String toString()
  {
    return "ItemHomeConnectionBindingModel_{clickHandler=" + this.clickHandler + ", data=" + this.data + "}" + super.toString();
  }

  protected final void setDataBindingVariables(ViewDataBinding binding) {
    // Ids 3 and 6 are the binding ids used for clickHandler and data. setVariable returns false
    // when the layout has no such variable, which leads to CoroutineErrors.fail. data is only
    // tried after clickHandler succeeds.
    if (binding.setVariable(3, this.clickHandler))
    {
      if (binding.setVariable(6, this.data))
        return;
      CoroutineErrors.fail("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      return;
    }
    CoroutineErrors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  protected final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previous) {
    // A previous model of another type gives nothing to diff against, so every variable is bound
    // again.
    if (!(previous instanceof ItemHomeConnectionBindingModel))
    {
      setDataBindingVariables(binding);
      return;
    }
    ItemHomeConnectionBindingModel other = (ItemHomeConnectionBindingModel)previous;
    // Like equals, this rebinds the handler only when its nullness changes, so a new non-null
    // handler replacing an old one is not pushed to the binding.
    if ((this.clickHandler == null) != (other.clickHandler == null))
      binding.setVariable(3, this.clickHandler);
    if (this.data != null ? !this.data.equals(other.data) : other.data != null)
      binding.setVariable(6, this.data);
  }
}
