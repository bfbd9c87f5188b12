/*
 * Resolves data binding classes for this module's two layouts, activity_sensors_selection and
 * epoxy_item_sensor_selection. layoutIds turns a layout resource id into a local id of 1 or 2.
 * getDataBinder then checks the root view's tag for that layout and builds the matching binding
 * class. a() lists three other mappers to consult for layouts this table does not hold.
 */
package com.daltafen.sensorsselection;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.i0_2;

import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivitySensorsSelectionBindingImpl;
import databinding.EpoxyItemSensorSelectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps this module's layout resources to internal binding ids.
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_sensors_selection, 1);
    layoutIds.put(R.layout.epoxy_item_sensor_selection, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules are not in the table and read as 0, so they fall through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // Only the tag ending in _0 is accepted; any other tag on a known layout throws instead
          // of returning null.
          if ("layout/activity_sensors_selection_0".equals(tag)) {
            return new ActivitySensorsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(i0_2.u("The tag for activity_sensors_selection is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/epoxy_item_sensor_selection_0".equals(tag)) {
            return new EpoxyItemSensorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(i0_2.u("The tag for epoxy_item_sensor_selection is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> a() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.daltafen.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form only checks that the first view of a known layout has a tag, then
    // returns null in every case.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
