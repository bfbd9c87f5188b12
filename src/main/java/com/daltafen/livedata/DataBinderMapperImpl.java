/*
 * Resolves a data binding object for a layout resource id and its root view. A static
 * SparseIntArray turns each of this module's R.layout ids into a local constant from 1 to 18, and
 * getDataBinder switches on that constant, compares the root view's tag with the expected
 * "layout/<name>_0" string and builds the matching binding class. Some layouts are bound by a
 * single constructor call. Others are built by mapping child views, clearing tags, storing the
 * binding on the view under R.id.dataBinding and requesting a first rebind, in that order. Ids
 * missing from the table yield null, and createBinderMappers lists three further mappers from the
 * data binding library, Epoxy and com.daltafen.core.
 */
package com.daltafen.livedata;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityChartBinding;
import unnamed.ArgumentChecks;
import unnamed.Assertions;
import androidx.databinding.DataBinderMapper;
import unnamed.BinderMapperBase;
import unnamed.DataBindingBase;
import unnamed.EpoxyItemExportDestinationBinding;
import unnamed.EpoxyItemExportEditInactiveInfoBinding;
import unnamed.EpoxyItemExportLiveDataPermissionWarningBinding;
import unnamed.EpoxyItemExportLiveDataToggleBinding;
import unnamed.EpoxyItemLiveDataSensorDataBinding;
import unnamed.EpoxyItemSensorChartNotAvailableBinding;
import unnamed.EpoxyItemSensorNotAvailableBinding;
import unnamed.EpoxyItemSensorsNotAvailableWarningBinding;
import unnamed.EpoxyIncludeSensorNotAvailableBinding;
import unnamed.FragmentChartsBinding;
import unnamed.FragmentExportLiveDataBinding;
import unnamed.FragmentLiveDataBinding;
import unnamed.FragmentLiveDataMainBinding;
import unnamed.MessageBannerBinding;
import unnamed.SensorCardBinding;
import unnamed.SensorCardBinding2;
import unnamed.SensorItemBinding;
import unnamed.Texts;

public class DataBinderMapperImpl extends BinderMapperBase {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * that the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYCHART = 1;

  private static final int LAYOUT_EPOXYINCLUDESENSORNOTAVAILABLE = 2;

  private static final int LAYOUT_EPOXYITEMEXPORTDESTINATION = 3;

  private static final int LAYOUT_EPOXYITEMEXPORTEDITINACTIVEINFO = 4;

  private static final int LAYOUT_EPOXYITEMEXPORTFORMATPERCOLUMN = 5;

  private static final int LAYOUT_EPOXYITEMEXPORTFORMATPERROW = 6;

  private static final int LAYOUT_EPOXYITEMEXPORTLIVEDATAPERMISSIONWARNING = 7;

  private static final int LAYOUT_EPOXYITEMEXPORTLIVEDATATOGGLE = 8;

  private static final int LAYOUT_EPOXYITEMLIVEDATAEMPTYSTATE = 9;

  private static final int LAYOUT_EPOXYITEMLIVEDATASENSORDATA = 10;

  private static final int LAYOUT_EPOXYITEMSENSORCHARTNOTAVAILABLE = 11;

  private static final int LAYOUT_EPOXYITEMSENSORNOTAVAILABLE = 12;

  private static final int LAYOUT_EPOXYITEMSENSORSNOTAVAILABLEWARNING = 13;

  private static final int LAYOUT_FRAGMENTCHARTS = 14;

  private static final int LAYOUT_FRAGMENTEXPORTLIVEDATA = 15;

  private static final int LAYOUT_FRAGMENTLIVEDATA = 16;

  private static final int LAYOUT_FRAGMENTLIVEDATAMAIN = 17;

  private static final int LAYOUT_ITEMSENSORCHART = 18;

  /**
   * The capacity of 18 matches the eighteen layouts put in below. It is public and static, so
   * every instance shares the same table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once when the class is initialized; after that the lookups only read it. Each
    // R.layout id maps to exactly one local constant, and every constant from 1 to 18 has a case
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_include_sensor_not_available, LAYOUT_EPOXYINCLUDESENSORNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_export_destination, LAYOUT_EPOXYITEMEXPORTDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_export_edit_inactive_info, LAYOUT_EPOXYITEMEXPORTEDITINACTIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_export_format_per_column, LAYOUT_EPOXYITEMEXPORTFORMATPERCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_export_format_per_row, LAYOUT_EPOXYITEMEXPORTFORMATPERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_export_live_data_permission_warning, LAYOUT_EPOXYITEMEXPORTLIVEDATAPERMISSIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_export_live_data_toggle, LAYOUT_EPOXYITEMEXPORTLIVEDATATOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_live_data_empty_state, LAYOUT_EPOXYITEMLIVEDATAEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_live_data_sensor_data, LAYOUT_EPOXYITEMLIVEDATASENSORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_sensor_chart_not_available, LAYOUT_EPOXYITEMSENSORCHARTNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_sensor_not_available, LAYOUT_EPOXYITEMSENSORNOTAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_sensors_not_available_warning, LAYOUT_EPOXYITEMSENSORSNOTAVAILABLEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charts, LAYOUT_FRAGMENTCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_live_data, LAYOUT_FRAGMENTEXPORTLIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_data, LAYOUT_FRAGMENTLIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_data_main, LAYOUT_FRAGMENTLIVEDATAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sensor_chart, LAYOUT_ITEMSENSORCHART);
  }

  @Override
  public final List<DataBinderMapper> createBinderMappers() {
    // The capacity of 3 fits the three mappers added below, and the list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.daltafen.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final DataBindingBase getDataBinder(View view, int layoutId) {
    // Example: for a layout belonging to com.daltafen.core, the id is not in the table, get
    // returns 0, the block is skipped and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case matches against this tag. A null tag is reported through Assertions.fail, and
      // null is returned afterwards in case that call returns normally.
      final Object tag = view.getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHART: {
          // Only the tag with the _0 suffix is accepted. Any other tag is passed, together with a
          // message naming the layout, to Texts.prefixed, the result goes to ArgumentChecks.fail,
          // and null follows.
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for activity_chart is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYINCLUDESENSORNOTAVAILABLE: {
          if ("layout/epoxy_include_sensor_not_available_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. getDataBinderForViews passes its own array straight
            // through instead.
            return new EpoxyIncludeSensorNotAvailableBinding(new View[]{view});
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_include_sensor_not_available is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMEXPORTDESTINATION: {
          if ("layout/epoxy_item_export_destination_0".equals(tag)) {
            return new EpoxyItemExportDestinationBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_export_destination is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMEXPORTEDITINACTIVEINFO: {
          if ("layout/epoxy_item_export_edit_inactive_info_0".equals(tag)) {
            // mapBindings collects 3 views from the tree into an array by slot: slot 0 is the
            // ConstraintLayout root, 1 the icon and 2 the text, as the casts below expect.
            Object[] bindings = DataBindingBase.mapBindings(view, 3, null, EpoxyItemExportEditInactiveInfoBinding.viewsWithIds);
            // the casts check the view types of the layout
            ImageView icon = (ImageView) bindings[1];
            TextView text = (TextView) bindings[2];
            EpoxyItemExportEditInactiveInfoBinding binding = new EpoxyItemExportEditInactiveInfoBinding(0, view, null);
            // -1L sets every bit while the binding is being wired. It is narrowed to 1 below,
            // after the binding has been stored on the view.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // mark everything dirty and rebind
            synchronized (binding) {
              // Only bit 0 stays set, and it is written while holding the binding's monitor.
              // requestRebind comes afterwards so that the scheduled bind sees these flags.
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_export_edit_inactive_info is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMEXPORTFORMATPERCOLUMN: {
          if ("layout/epoxy_item_export_format_per_column_0".equals(tag)) {
            // The per-column export layout is bound by SensorItemBinding, and the per-row layout
            // below by SensorCardBinding2.
            return new SensorItemBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_export_format_per_column is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMEXPORTFORMATPERROW: {
          if ("layout/epoxy_item_export_format_per_row_0".equals(tag)) {
            return new SensorCardBinding2(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_export_format_per_row is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMEXPORTLIVEDATAPERMISSIONWARNING: {
          if ("layout/epoxy_item_export_live_data_permission_warning_0".equals(tag)) {
            // This constructor takes a second int argument, given as 1 here; the sensor-data
            // binding below receives 0.
            return new EpoxyItemExportLiveDataPermissionWarningBinding(view, 1);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_export_live_data_permission_warning is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMEXPORTLIVEDATATOGGLE: {
          if ("layout/epoxy_item_export_live_data_toggle_0".equals(tag)) {
            return new EpoxyItemExportLiveDataToggleBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_export_live_data_toggle is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMLIVEDATAEMPTYSTATE: {
          if ("layout/epoxy_item_live_data_empty_state_0".equals(tag)) {
            // The live data empty-state layout is bound by MessageBannerBinding.
            return new MessageBannerBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_live_data_empty_state is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMLIVEDATASENSORDATA: {
          if ("layout/epoxy_item_live_data_sensor_data_0".equals(tag)) {
            return new EpoxyItemLiveDataSensorDataBinding(view, 0);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_live_data_sensor_data is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMSENSORCHARTNOTAVAILABLE: {
          if ("layout/epoxy_item_sensor_chart_not_available_0".equals(tag)) {
            return new EpoxyItemSensorChartNotAvailableBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_sensor_chart_not_available is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMSENSORNOTAVAILABLE: {
          if ("layout/epoxy_item_sensor_not_available_0".equals(tag)) {
            return new EpoxyItemSensorNotAvailableBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_sensor_not_available is invalid. Received: "));
          return null;
        }
        case  LAYOUT_EPOXYITEMSENSORSNOTAVAILABLEWARNING: {
          if ("layout/epoxy_item_sensors_not_available_warning_0".equals(tag)) {
            return new EpoxyItemSensorsNotAvailableWarningBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_item_sensors_not_available_warning is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTCHARTS: {
          if ("layout/fragment_charts_0".equals(tag)) {
            // fragment_charts maps one view. Element 0 is cast to EpoxyRecyclerView and handed to
            // the constructor, which exposes it as recyclerView.
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) DataBindingBase.mapBindings(view, 1, null, null)[0];
            FragmentChartsBinding binding = new FragmentChartsBinding(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            // The recycler's tag is cleared, the binding is stored on the root, and bit 0 is
            // marked dirty before the first rebind, as in the export-info case above.
            binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // mark everything dirty and rebind
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for fragment_charts is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTEXPORTLIVEDATA: {
          if ("layout/fragment_export_live_data_0".equals(tag)) {
            // Same steps as fragment_charts, with the recycler view as the only mapped view.
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) DataBindingBase.mapBindings(view, 1, null, null)[0];
            FragmentExportLiveDataBinding binding = new FragmentExportLiveDataBinding(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // mark everything dirty and rebind
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for fragment_export_live_data is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTLIVEDATA: {
          if ("layout/fragment_live_data_0".equals(tag)) {
            // Same steps as fragment_charts, for the live data list layout inflated by
            // LiveDataFragment.
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) DataBindingBase.mapBindings(view, 1, null, null)[0];
            FragmentLiveDataBinding binding = new FragmentLiveDataBinding(null, view, recyclerView);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // mark everything dirty and rebind
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for fragment_live_data is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FRAGMENTLIVEDATAMAIN: {
          if ("layout/fragment_live_data_main_0".equals(tag)) {
            return new FragmentLiveDataMainBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for fragment_live_data_main is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMSENSORCHART: {
          if ("layout/item_sensor_chart_0".equals(tag)) {
            // item_sensor_chart is bound by SensorCardBinding.
            return new SensorCardBinding(view);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for item_sensor_chart is invalid. Received: "));
          return null;
        }
      }
    }
    // Reached when the layout id is not in the table. The switch above has a case for every value
    // the table holds.
    return null;
  }

  @Override
  public final DataBindingBase getDataBinderForViews(View[] views, int layoutId) {
    // An empty array has no first view whose tag could be read, so null is returned before
    // views[0] is touched.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it stands for the whole group of root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
        return null;
      }
      // Only the include layout accepts a view array. Every other known layout falls out of the
      // switch and gets null.
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYINCLUDESENSORNOTAVAILABLE: {
          if ("layout/epoxy_include_sensor_not_available_0".equals(tag)) {
            return new EpoxyIncludeSensorNotAvailableBinding(views);
          }
          ArgumentChecks.fail(Texts.prefixed(tag, "The tag for epoxy_include_sensor_not_available is invalid. Received: "));
          return null;
        }
      }
    }
    return null;
  }
}
