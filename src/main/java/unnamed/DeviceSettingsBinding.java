/*
 * Binds one of three small settings layouts, chosen by variant, to views found by
 * DataBindingBase.mapBindings: a Bluetooth device row (variant 0), a pair of device type chips (1)
 * or a pair of units chips (2). setVariable stores a model or handler and sets a bit in
 * mDirtyFlags. requestRebind then leads to executeBindings, which reads and clears the flags under
 * the lock and updates only the views whose bits are set. Bit 4 is set once by the constructor so
 * that the first bind wires the click or checked-change listener. Several fields hold different
 * view or model types depending on variant.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daltafen.core.device.BluetoothDeviceData;
import com.daltafen.core.device.DeviceType;
import com.daltafen.core.units.UnitsSystem;
import com.daltafen.piston.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class DeviceSettingsBinding extends DataBindingBase implements BindingClickListener {
   /**
    * Fixed at construction; every switch in this class uses it to pick the branch for the layout.
    */
   public final int variant;

   /**
    * Holds the click handler in variant 0, the DeviceItem in variant 1 and the UnitsItem
    * otherwise; set through setVariable and tracked by flag bit 1.
    */
   public Object model;

   /**
    * A ResultDispatcher in the chip variants and a SensorClickListener in the device row; it is
    * installed on a view only when flag bit 4 is set.
    */
   public final Object callback;

   /**
    * Bit 1 marks the model, bit 2 the second variable and bit 4 the listener wiring done on first
    * bind; it is -1 during construction and 4 before the first rebind.
    */
   public long mDirtyFlags;

   /**
    * The root ConstraintLayout in the device row, which receives the click listener; in the chip
    * variants it holds the SwitchListener passed to setVariable id 3.
    */
   public Object rootOrHandler;

   /**
    * The Bluetooth device in variant 0, the second Chip in variant 1 and the ChipGroup in variant
    * 2.
    */
   public Object deviceOrView;

   /**
    * The address TextView in variant 0, the ChipGroup in variant 1 and the first-slot Chip in
    * variant 2.
    */
   public final View firstView;

   /**
    * The name TextView in variant 0; in both chip variants it is the Chip from binding slot 2.
    */
   public final TextView secondView;

   public DeviceSettingsBinding(View view, int variant) {
      // Chip layouts bind four views (root, group, two chips) and the device row binds three
      // (root, name, address), so the array size follows the variant. Variant 0, and any value
      // other than 1 or 2, takes the device-row branch.
      this(view, variant, DataBindingBase.mapBindings(view, variant == 1 || variant == 2 ? 4 : 3, null, null));
   }

   // Variant 1 binds the device type chips, 2 the units chips, any other value a Bluetooth device row.
   private DeviceSettingsBinding(View view, int variant, Object[] bindings) {
      super(0, view, null);
      this.variant = variant;
      switch (variant) {
      case 1: {
         ChipGroup group = (ChipGroup) bindings[1];
         Chip chip = (Chip) bindings[2];
         Chip otherChip = (Chip) bindings[3];
         this.firstView = group;
         this.secondView = chip;
         this.deviceOrView = otherChip;
         // Starting at -1 and then setting 4 under the lock leaves only the listener bit. The
         // first executeBindings therefore installs the listener, and in the chip variants it also
         // unchecks both chips, because 4 falls inside mask 5 while the model is still null.
         this.mDirtyFlags = -1L;
         group.setTag(null);
         ((ConstraintLayout) bindings[0]).setTag(null);
         chip.setTag(null);
         otherChip.setTag(null);
         // Registers this binding under R.id.dataBinding on the root view so it can be looked up
         // from the view.
         view.setTag(R.id.dataBinding, this);
         // Checked-change listener built with this binding and 2; the chip group receives it on
         // first bind.
         this.callback = new ResultDispatcher(this, 2);
         synchronized (this) {
            this.mDirtyFlags = 4L;
         }
         this.requestRebind();
         return;
      }
      case 2: {
         Chip otherChip = (Chip) bindings[3];
         Chip chip = (Chip) bindings[2];
         ChipGroup group = (ChipGroup) bindings[1];
         this.firstView = otherChip;
         this.secondView = chip;
         this.deviceOrView = group;
         this.mDirtyFlags = -1L;
         ((ConstraintLayout) bindings[0]).setTag(null);
         otherChip.setTag(null);
         chip.setTag(null);
         group.setTag(null);
         view.setTag(R.id.dataBinding, this);
         this.callback = new ResultDispatcher(this, 2);
         synchronized (this) {
            this.mDirtyFlags = 4L;
         }
         this.requestRebind();
         return;
      }
      default: {
         TextView addressView = (TextView) bindings[2];
         TextView nameView = (TextView) bindings[1];
         this.firstView = addressView;
         this.secondView = nameView;
         this.mDirtyFlags = -1L;
         addressView.setTag(null);
         ConstraintLayout root = (ConstraintLayout) bindings[0];
         this.rootOrHandler = root;
         root.setTag(null);
         nameView.setTag(null);
         view.setTag(R.id.dataBinding, this);
         // Built with this binding, 1 and 5; the row root receives it as its click listener on
         // first bind.
         this.callback = new SensorClickListener(this, 1, 5);
         synchronized (this) {
            this.mDirtyFlags = 4L;
         }
         this.requestRebind();
         return;
      }
      }
   }

   @Override
   public final void executeBindings() {
      switch(this.variant) {
      case 0: {
         long dirtyFlags;
         synchronized(this) {
            // Copying and clearing the flags in one locked step means a concurrent setVariable
            // sets fresh bits for the next rebind instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
         }

         BluetoothDeviceData device = (BluetoothDeviceData)this.deviceOrView;
         String address = null;
         String name = null;
         // Mask 6 covers a new device (bit 2) and the first bind (bit 4); a null device leaves
         // both texts null. Setting only the handler (bit 1) updates no view, because the handler
         // is read when a click happens.
         if ((dirtyFlags & 6L) != 0L && device != null) {
            name = device.name;
            address = device.address;
         }

         if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText((TextView)this.firstView, address);
            TextViewBindingAdapter.setText(this.secondView, name);
         }

         // Only the first bind installs the click listener.
         if ((dirtyFlags & 4L) != 0L) {
            ((ConstraintLayout)this.rootOrHandler).setOnClickListener((SensorClickListener)this.callback);
         }

         return;
      }
      case 1: {
         long dirtyFlags;
         synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
         }

         DeviceItem info = (DeviceItem)this.model;
         boolean isBluetooth;
         boolean isWifi;
         // Mask 5 means a new DeviceItem or the first bind. Example: after setVariable(5, item)
         // with type WIFI the flags are 1, so the chip in secondView is unchecked and the one in
         // deviceOrView checked, while 1 & 4 is 0 and the listener is not reinstalled.
         if ((dirtyFlags & 5L) != 0L) {
            DeviceType type;
            if (info != null) {
               type = info.type;
            } else {
               type = null;
            }

            isBluetooth = type == DeviceType.BLUETOOTH;
            isWifi = type == DeviceType.WIFI;
         } else {
            isBluetooth = false;
            isWifi = false;
         }

         if ((dirtyFlags & 4L) != 0L) {
            ((ChipGroup)this.firstView).setOnCheckedChangeListener((ResultDispatcher)this.callback);
         }

         if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setChecked((Chip)this.secondView, isBluetooth);
            BindingAdapters.setChecked((Chip)this.deviceOrView, isWifi);
         }

         return;
      }
      default: {
         long dirtyFlags;
         synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
         }

         UnitsItem holder = (UnitsItem)this.model;
         boolean isImperial;
         boolean isMetric;
         // Same scheme as the device type branch; a null holder or null units leaves both chips
         // unchecked.
         if ((dirtyFlags & 5L) != 0L) {
            UnitsSystem units;
            if (holder != null) {
               units = holder.units;
            } else {
               units = null;
            }

            isImperial = units == UnitsSystem.IMPERIAL;
            isMetric = units == UnitsSystem.METRIC;
         } else {
            isImperial = false;
            isMetric = false;
         }

         if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setChecked((Chip)this.firstView, isImperial);
            BindingAdapters.setChecked((Chip)this.secondView, isMetric);
         }

         if ((dirtyFlags & 4L) != 0L) {
            ((ChipGroup)this.deviceOrView).setOnCheckedChangeListener((ResultDispatcher)this.callback);
         }

         return;
      }
      }
   }

   /**
    * All three branches do the same check: any set bit in mDirtyFlags, read under the lock, counts
    * as pending.
    */
   @Override
   public final boolean hasPendingBindings() {
      switch(this.variant) {
      case 0:
         synchronized(this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
               pending = true;
            } else {
               pending = false;
            }

            return pending;
         }
      case 1:
         synchronized(this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
               pending = true;
            } else {
               pending = false;
            }

            return pending;
         }
      default:
         synchronized(this) {
            boolean pending;
            if (this.mDirtyFlags != 0L) {
               pending = true;
            } else {
               pending = false;
            }

            return pending;
         }
      }
   }

   /**
    * No variant observes fields, so every change reports false.
    */
   @Override
   public final boolean onFieldChange(int fieldId, Object object) {
      boolean handled;
      switch(this.variant) {
      case 0:
         handled = false;
         break;
      case 1:
         handled = false;
         break;
      default:
         handled = false;
      }

      return handled;
   }

   /**
    * Each variant accepts two ids: 3 and 8 in variant 0, 5 and 3 in variant 1, 26 and 3 otherwise.
    * The first id stores model with bit 1, and the other stores the second slot with bit 2. The
    * bit is set under the lock before markDirty and requestRebind, so the rebind sees it. Any
    * other id returns false and leaves the state unchanged.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      switch(this.variant) {
      case 0:
         if (3 == variableId) {
            this.model = (DeviceClickHandler)variable;
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            this.markDirty(3);
            this.requestRebind();
         } else {
            if (8 != variableId) {
               handled = false;
               return handled;
            }

            this.deviceOrView = (BluetoothDeviceData)variable;
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }

            this.markDirty(8);
            this.requestRebind();
         }

         handled = true;
         break;
      case 1:
         if (5 == variableId) {
            this.model = (DeviceItem)variable;
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            this.markDirty(5);
            this.requestRebind();
         } else {
            if (3 != variableId) {
               handled = false;
               return handled;
            }

            this.rootOrHandler = (SwitchListener)variable;
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }

            this.markDirty(3);
            this.requestRebind();
         }

         handled = true;
         break;
      default:
         if (26 == variableId) {
            this.model = (UnitsItem)variable;
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            this.markDirty(26);
            this.requestRebind();
         } else {
            if (3 != variableId) {
               handled = false;
               return handled;
            }

            this.rootOrHandler = (SwitchListener)variable;
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }

            this.markDirty(3);
            this.requestRebind();
         }

         handled = true;
      }

      return handled;
   }

   /**
    * Only meaningful for variant 0, where model holds the click handler and deviceOrView the device.
    * Nothing happens until the handler is set. The device is passed on even if null.
    */
   @Override
   public void handleClick(int sourceId) {
      DeviceClickHandler actions = (DeviceClickHandler)this.model;
      BluetoothDeviceData device = (BluetoothDeviceData)this.deviceOrView;
      if (actions != null) {
         actions.onDeviceClick(device);
      }

   }
}
