/*
 * Maps this module's five layout resource ids to data binding classes. A static table turns each
 * layout resource id into a local code from 1 to 5. getDataBinder switches on that code, checks
 * that the view's tag is the exact "layout/<name>_0" string and builds the matching binding; an
 * unknown layout yields null. createBinderMappers names three further mappers for layouts outside
 * this module.
 */
package com.daltafen.bluetooth.selection;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.BinderMapperBase;
import unnamed.CoroutineErrors;
import unnamed.DataBindingBase;
import unnamed.DeviceSettingsBinding;
import unnamed.DisabledItemBinding;
import unnamed.HashMixer;
import unnamed.HeaderItemBinding;
import unnamed.NoPairedDevicesBinding;
import unnamed.SelectionActivityBinding;

public class DataBinderMapperImpl extends BinderMapperBase {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the lookups
   * treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTHSELECTION = 1;

  private static final int LAYOUT_EPOXYITEMBLUETOOTHDEVICE = 2;

  private static final int LAYOUT_EPOXYITEMBLUETOOTHDISABLED = 3;

  private static final int LAYOUT_EPOXYITEMBLUETOOTHHEADER = 4;

  private static final int LAYOUT_EPOXYITEMBLUETOOTHNOPAIREDDEVICES = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltafen.piston.R.layout.activity_bluetooth_selection, LAYOUT_ACTIVITYBLUETOOTHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltafen.piston.R.layout.epoxy_item_bluetooth_device, LAYOUT_EPOXYITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltafen.piston.R.layout.epoxy_item_bluetooth_disabled, LAYOUT_EPOXYITEMBLUETOOTHDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltafen.piston.R.layout.epoxy_item_bluetooth_header, LAYOUT_EPOXYITEMBLUETOOTHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltafen.piston.R.layout.epoxy_item_bluetooth_no_paired_devices, LAYOUT_EPOXYITEMBLUETOOTHNOPAIREDDEVICES);
  }

  @Override
  public final List createBinderMappers() {
    // The three mappers for the base adapters, Epoxy and core modules cover layouts this class
    // does not know.
    ArrayList result = new ArrayList(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.daltafen.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final DataBindingBase getDataBinder(View view, int layoutId) {
    // For example, a layout id absent from the table gives 0, the check below fails, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag is reported here; if fail returns, control falls through to the
        // final null.
        Assertions.fail("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYBLUETOOTHSELECTION: {
            // Only this exact tag string is accepted; any other value is reported with the
            // received tag joined onto the message.
            if("layout/activity_bluetooth_selection_0".equals(tag)) {
              return new SelectionActivityBinding(view);
            }
            CoroutineErrors.fail(HashMixer.join(tag, "The tag for activity_bluetooth_selection is invalid. Received: "));
            return null;
          }
          case  LAYOUT_EPOXYITEMBLUETOOTHDEVICE: {
            if("layout/epoxy_item_bluetooth_device_0".equals(tag)) {
              return new DeviceSettingsBinding(view, 0);
            }
            CoroutineErrors.fail(HashMixer.join(tag, "The tag for epoxy_item_bluetooth_device is invalid. Received: "));
            return null;
          }
          case  LAYOUT_EPOXYITEMBLUETOOTHDISABLED: {
            if("layout/epoxy_item_bluetooth_disabled_0".equals(tag)) {
              return new DisabledItemBinding(view);
            }
            CoroutineErrors.fail(HashMixer.join(tag, "The tag for epoxy_item_bluetooth_disabled is invalid. Received: "));
            return null;
          }
          case  LAYOUT_EPOXYITEMBLUETOOTHHEADER: {
            if("layout/epoxy_item_bluetooth_header_0".equals(tag)) {
              return new HeaderItemBinding(view, 0);
            }
            CoroutineErrors.fail(HashMixer.join(tag, "The tag for epoxy_item_bluetooth_header is invalid. Received: "));
            return null;
          }
          case  LAYOUT_EPOXYITEMBLUETOOTHNOPAIREDDEVICES: {
            if("layout/epoxy_item_bluetooth_no_paired_devices_0".equals(tag)) {
              // Binding is built inline: map the child views, then mark everything dirty and rebind
              Object[] views = DataBindingBase.mapViews(view, 4, null, NoPairedDevicesBinding.VIEWS_WITH_IDS);
              TextView messageView = (TextView) views[2];
              Guideline guideline = (Guideline) views[1];
              ImageView iconView = (ImageView) views[3];
              NoPairedDevicesBinding binding = new NoPairedDevicesBinding(0, view, null);
              // All bits set marks every binding as dirty while the views are wired up.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) views[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              // The flags are written under the binding's own lock, replacing -1 with 1 just
              // before the rebind request.
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              // This asks the binding to schedule a rebind instead of binding synchronously here.
              binding.requestRebind();
              return binding;
            }
            CoroutineErrors.fail(HashMixer.join(tag, "The tag for epoxy_item_bluetooth_no_paired_devices is invalid. Received: "));
            return null;
          }
        }
      }
    }
    return null;
  }

  @Override
  public final DataBindingBase getDataBinderForViews(View[] views, int layoutId) {
    // An empty view array has no tag to check, so the method returns null at once.
    if(views.length == 0) {
      return null;
    }
    // Even for a known layout with a tag, every path in this method ends in null; it only reports
    // a missing tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
      }
    }
    return null;
  }
}
