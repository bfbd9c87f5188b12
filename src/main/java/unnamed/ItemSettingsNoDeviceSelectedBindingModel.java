package unnamed;

import com.daltafen.piston.R;

public final class ItemSettingsNoDeviceSelectedBindingModel extends BindingItemModel
  implements BindableModel
{
  public MessageText message;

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

  public final boolean equals(Object object)
  {
    if (object == this)
      return true;
    if (!(object instanceof ItemSettingsNoDeviceSelectedBindingModel))
      return false;
    if (!super.equals(object))
      return false;
    ItemSettingsNoDeviceSelectedBindingModel other = (ItemSettingsNoDeviceSelectedBindingModel)object;
    if (this.message != null ? !this.message.equals(other.message) : other.message != null)
      return false;
    return true;
  }

  /**
   * Any non-null message adds the same constant, so different messages share a hash; equal models
   * still hash equal.
   */
  public final int hashCode()
  {
    return super.hashCode() * 28629151 + (this.message != null ? Integer.hashCode(R.string.settings_no_device_selected) : 0);
  }

  public final int getDefaultLayout()
  {
    return R.layout.epoxy_item_settings_no_device_selected;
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
    return "ItemSettingsNoDeviceSelectedBindingModel_{message=" + this.message + "}" + super.toString();
  }

  /**
   * Binds variable 16 (message); fails when the layout has no such variable.
   */
  public final void validateAttributes(DataBindingBase binding)
  {
    if (binding.bindVariable(16, this.message))
      return;
    Errors.fail("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  /**
   * Against a model of another type the message is always bound; otherwise it is rebound only when
   * it differs from the previous one.
   */
  public final void diffAttributes(DataBindingBase binding, ItemModel previous)
  {
    if (!(previous instanceof ItemSettingsNoDeviceSelectedBindingModel))
    {
      validateAttributes(binding);
      return;
    }
    ItemSettingsNoDeviceSelectedBindingModel other = (ItemSettingsNoDeviceSelectedBindingModel)previous;
    if (this.message != null ? !this.message.equals(other.message) : other.message != null)
      binding.bindVariable(16, this.message);
  }
}
