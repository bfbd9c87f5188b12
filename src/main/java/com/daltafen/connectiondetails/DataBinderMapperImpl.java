/*
 * Maps layout resource ids to generated binding classes for this module's seven layouts.
 * getDataBinder looks the layout up in layoutIds and checks that the root view's tag matches that
 * layout's expected tag. On a match it builds the binding; otherwise it reports the received tag
 * and returns null. Layouts not in the table yield null so other mappers can be tried.
 * createBinderMappers lists the mappers for layouts outside this module.
 */
package com.daltafen.connectiondetails;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.BinderMapperBase;
import unnamed.CommunicationFragmentBinding;
import unnamed.ConnectionDetailsFragmentBindingImpl;
import unnamed.ConnectionFragmentBinding;
import unnamed.DataBindingBase;
import unnamed.EcuItemBinding;
import unnamed.ElmDeviceItemBinding;
import unnamed.ErrorReporter;
import unnamed.HashMixer;
import unnamed.LogEntryItemBinding;
import unnamed.StatsItemBinding;

public class DataBinderMapperImpl extends BinderMapperBase {

    /**
     * Capacity 7 matches the seven entries; the values 1 to 7 are the case numbers used in
     * getDataBinder.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.epoxy_item_connection_details_ecu, 1);
        layoutIds.put(R.layout.epoxy_item_connection_details_elm_device, 2);
        layoutIds.put(R.layout.epoxy_item_connection_log_entry, 3);
        layoutIds.put(R.layout.epoxy_item_connection_stats, 4);
        layoutIds.put(R.layout.fragment_communication, 5);
        layoutIds.put(R.layout.fragment_connection, 6);
        layoutIds.put(R.layout.fragment_connection_details, 7);
    }

    @Override
    public final List createBinderMappers() {
        // Mappers for the base adapters, Epoxy's data binding and the core module, handed back
        // alongside this one.
        List data = new ArrayList(3);
        data.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        data.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        data.add(new com.daltafen.core.DataBinderMapperImpl());
        return data;
    }

    @Override
    public final DataBindingBase getDataBinder(View apiSender, int launchCode) {
        // SparseIntArray returns 0 for a missing key, so an unknown layout fails the > 0 test and
        // ends at the final null.
        int datacenter = layoutIds.get(launchCode);
        if (datacenter > 0) {
            final Object data = apiSender.getTag();
            if (data == null) {
                // If fail returns rather than throws, control falls through to the final null.
                Assertions.fail("view must have a tag");
            } else {
                switch (datacenter) {
                    case 1:
                        // Tags follow "layout/<name>_0"; for example, the ECU item's root must
                        // carry "layout/epoxy_item_connection_details_ecu_0" or the mismatch is
                        // reported with the tag that was received.
                        if ("layout/epoxy_item_connection_details_ecu_0".equals(data)) {
                            return new EcuItemBinding(apiSender);
                        }
                        ErrorReporter.fail(HashMixer.concat(data, "The tag for epoxy_item_connection_details_ecu is invalid. Received: "));
                        return null;
                    case 2:
                        if ("layout/epoxy_item_connection_details_elm_device_0".equals(data)) {
                            return new ElmDeviceItemBinding(apiSender);
                        }
                        ErrorReporter.fail(HashMixer.concat(data, "The tag for epoxy_item_connection_details_elm_device is invalid. Received: "));
                        return null;
                    case 3:
                        if ("layout/epoxy_item_connection_log_entry_0".equals(data)) {
                            return new LogEntryItemBinding(apiSender);
                        }
                        ErrorReporter.fail(HashMixer.concat(data, "The tag for epoxy_item_connection_log_entry is invalid. Received: "));
                        return null;
                    case 4:
                        if (!"layout/epoxy_item_connection_stats_0".equals(data)) {
                            ErrorReporter.fail(HashMixer.concat(data, "The tag for epoxy_item_connection_stats is invalid. Received: "));
                            return null;
                        }
                        return new StatsItemBinding(apiSender);
                    case 5:
                        if (!"layout/fragment_communication_0".equals(data)) {
                            ErrorReporter.fail(HashMixer.concat(data, "The tag for fragment_communication is invalid. Received: "));
                            return null;
                        }
                        // Gathers the layout's bound views into a one-slot array, and slot 0 is
                        // cast to the recycler view the binding holds.
                        Object[] data2 = DataBindingBase.collectViews(apiSender, 1, null, null);
                        CommunicationFragmentBinding data3 = new CommunicationFragmentBinding(null, apiSender, (EpoxyRecyclerView) data2[0]);
                        data3.dirtyFlags = -1;
                        // The recycler's tag is cleared, and the root then stores the binding
                        // under R.id.dataBinding so it can be read back from the view.
                        data3.recyclerView.setTag(null);
                        apiSender.setTag(R.id.dataBinding, data3);
                        // The final flag value is written under the binding's own monitor before
                        // requestRebind schedules the first bind.
                        synchronized (data3) {
                            data3.dirtyFlags = 1;
                        }
                        data3.requestRebind();
                        return data3;
                    case 6:
                        if (!"layout/fragment_connection_0".equals(data)) {
                            ErrorReporter.fail(HashMixer.concat(data, "The tag for fragment_connection is invalid. Received: "));
                            return null;
                        }
                        // Same build sequence as case 5, for the connection layout.
                        Object[] data4 = DataBindingBase.collectViews(apiSender, 1, null, null);
                        ConnectionFragmentBinding data5 = new ConnectionFragmentBinding(null, apiSender, (EpoxyRecyclerView) data4[0]);
                        data5.dirtyFlags = -1;
                        data5.recyclerView.setTag(null);
                        apiSender.setTag(R.id.dataBinding, data5);
                        synchronized (data5) {
                            data5.dirtyFlags = 1;
                        }
                        data5.requestRebind();
                        return data5;
                    case 7:
                        if ("layout/fragment_connection_details_0".equals(data)) {
                            return new ConnectionDetailsFragmentBindingImpl(apiSender);
                        }
                        ErrorReporter.fail(HashMixer.concat(data, "The tag for fragment_connection_details is invalid. Received: "));
                        return null;
                }
            }
        }
        return null;
    }

    @Override
    public final DataBindingBase getDataBinderForViews(View[] managerId, int launchCode) {
        // Only checks that the first view carries a tag for a known layout; no layout here is
        // built from several root views, so the result is null in every case.
        if (managerId.length != 0 && layoutIds.get(launchCode) > 0 && managerId[0].getTag() == null) {
            Assertions.fail("view must have a tag");
        }
        return null;
    }
}
