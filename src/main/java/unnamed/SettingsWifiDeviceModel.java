package unnamed;

import com.daltafen.piston.R;

public final class SettingsWifiDeviceModel extends DataBindingModel implements BindableModel {
   public DeviceSettings settings;
   public SwitchListener clickHandler;

   public SettingsWifiDeviceModel() {
   }

   @Override
   public final int layoutRes() {
      return R.layout.epoxy_item_settings_wifi_device;
   }

   @Override
   public final BaseModel withId(long id) {
      super.withId(id);
      return this;
   }

   @Override
   public void bindVariables(ViewBinder dataBindingBinder) {
      if(!dataBindingBinder.bindVariable(20, this.settings)) {
         ModelErrors.report("The attribute settings was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if(!dataBindingBinder.bindVariable(3, this.clickHandler)) {
         ModelErrors.report("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }

   }

   @Override
   public void bindChangedVariables(ViewBinder dataBindingBinder, BaseModel previouslyBoundModel) {
      if(!(previouslyBoundModel instanceof SettingsWifiDeviceModel)) {
         this.bindVariables(dataBindingBinder);
      } else {
         SettingsWifiDeviceModel previous = (SettingsWifiDeviceModel)previouslyBoundModel;
         DeviceSettings current = this.settings;
         if(current != null) {
            if(!current.equals(previous.settings)) {
               dataBindingBinder.bindVariable(20, this.settings);
            }
         } else if(previous.settings != null) {
            dataBindingBinder.bindVariable(20, this.settings);
         }

         // The click handler is only rebound when it appears or disappears
         if((this.clickHandler == null) != (previous.clickHandler == null)) {
            dataBindingBinder.bindVariable(3, this.clickHandler);
         }

      }
   }

   @Override
   public void processHolder(Object holder) {
      super.processBindingHolder((BindingHolder)holder);
   }

   @Override
   public void afterBind(int position, Object holder) {
      this.validateUnchanged(position, "The model was changed during the bind call.");
   }

   @Override
   public void beforeBind(int position, Object holder) {
      this.validateUnchanged(position, "The model was changed between being added to the controller and being bound.");
   }

   @Override
   public void attachTo(ModelController controller) {
      controller.addInternal(this);
      this.addWithValidation(controller);
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof SettingsWifiDeviceModel)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         SettingsWifiDeviceModel that = (SettingsWifiDeviceModel)o;
         DeviceSettings current = this.settings;
         if(current != null) {
            if(!current.equals(that.settings)) {
               return false;
            }
         } else if(that.settings != null) {
            return false;
         }

         return (this.clickHandler == null) == (that.clickHandler == null);
      }
   }

   public int hashCode() {
      // 28629151 is 31 to the fifth power
      int result = super.hashCode() * 28629151;
      DeviceSettings current = this.settings;
      result = (result + (current != null?current.hashCode():0)) * 31;
      return result + (this.clickHandler != null?1:0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ItemSettingsWifiDeviceBindingModel_{settings=");
      builder.append(this.settings);
      builder.append(", clickHandler=");
      builder.append(this.clickHandler);
      builder.append("}");
      builder.append(super.toString());
      return builder.toString();
   }
}
