package unnamed;

import com.daltafen.piston.R;

public final class ItemHomeConnectionBindingModel extends BindingItemModel
  implements BindableModel
{
  public HomePresenter clickHandler;
  public HomeConnectionData data;

  public final void onModelChangedDuringBind(int position, Object object)
  {
    // The checks below use only the position, not the holder.
    BindingHolder holder = (BindingHolder)object;
    checkUnchanged(position, "The model was changed during the bind call.");
  }

  public final void onModelChangedAfterAdd(int position, Object object)
  {
    BindingHolder holder = (BindingHolder)object;
    checkUnchanged(position, "The model was changed between being added to the controller and being bound.");
  }

  public final void addToController(ItemController controller)
  {
    controller.addInternal(this);
    addWithValidation(controller);
  }

  /**
   * clickHandler counts only by being null or not, so two models with different non-null handlers
   * are equal.
   */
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
    // clickHandler adds only 1 or 0, matching equals, so equal models hash alike.
    int result = (super.hashCode() * 28629151 + (this.clickHandler != null ? 1 : 0)) * 31;
    HomeConnectionData currentData = this.data;
    return result + (currentData != null ? currentData.hashCode() : 0);
  }

  public final int getDefaultLayout()
  {
    return R.layout.epoxy_item_home_connection;
  }

  /**
   * Returns this model so setter calls can be chained.
   */
  public final ItemModel setId(long id)
  {
    super.setId(id);
    return this;
  }

  public final void bind(Object object)
  {
    super.bindHolder((BindingHolder)object);
  }

  public final String toString()
  {
    return "ItemHomeConnectionBindingModel_{clickHandler=" + this.clickHandler + ", data=" + this.data + "}" + super.toString();
  }

  /**
   * Binds variable 3 (clickHandler), then 6 (data); data is checked only after clickHandler
   * succeeds, and each missing layout variable fails.
   */
  public final void validateAttributes(DataBindingBase binding)
  {
    if (binding.bindVariable(3, this.clickHandler))
    {
      if (binding.bindVariable(6, this.data))
        return;
      Errors.fail("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      return;
    }
    Errors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  /**
   * Against a model of another type everything is bound; otherwise only changed attributes are
   * rebound.
   */
  public final void diffAttributes(DataBindingBase binding, ItemModel previous)
  {
    if (!(previous instanceof ItemHomeConnectionBindingModel))
    {
      validateAttributes(binding);
      return;
    }
    ItemHomeConnectionBindingModel other = (ItemHomeConnectionBindingModel)previous;
    // clickHandler is rebound only when its nullness changes, so a new non-null handler replacing
    // an old one is not bound.
    if ((this.clickHandler == null) != (other.clickHandler == null))
      binding.bindVariable(3, this.clickHandler);
    if (this.data != null ? !this.data.equals(other.data) : other.data != null)
      binding.bindVariable(6, this.data);
  }
}
