/*
 * Turns an inflated view of one of this module's nine layouts into its generated data-binding
 * object. A static table maps each layout resource id to an index from 1 to 9. getDataBinder looks
 * the id up, then checks the view's tag against the expected "layout/<name>_0" string before it
 * builds the binding; on a mismatch it reports the error and returns null. createBinderMappers
 * supplies the mappers of the libraries and modules this one is combined with. The multi-view
 * lookup never builds a binding here.
 */
package com.daltafen.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapperBase;
import unnamed.ConnectionCardBinding;
import unnamed.HomeFaultBinding;
import unnamed.HomeFaultDetailsBinding;
import unnamed.HomeFaultsHeaderBinding;
import unnamed.HomeNoFaultsBinding;
import unnamed.ContactViewHolderBinding;
import unnamed.HomeVinBinding;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentHomeMainBinding;
import unnamed.HashMixer;
import unnamed.Assertions;
import unnamed.CoroutineErrors;
import unnamed.DataBindingBase;

public class DataBinderMapperImpl extends BinderMapperBase {

    // Maps layout resource ids to the internal binding index used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Filled once at class load. An id that is not in the table reads back as 0, which
        // getDataBinder treats as a layout this mapper doesn't own.
        SparseIntArray sparseIntArray = layoutIds;
        sparseIntArray.put(R.layout.epoxy_item_home_connection, 1);
        sparseIntArray.put(R.layout.epoxy_item_home_fault, 2);
        sparseIntArray.put(R.layout.epoxy_item_home_fault_details, 3);
        sparseIntArray.put(R.layout.epoxy_item_home_faults_header, 4);
        sparseIntArray.put(R.layout.epoxy_item_home_no_faults, 5);
        sparseIntArray.put(R.layout.epoxy_item_home_onboarding, 6);
        sparseIntArray.put(R.layout.epoxy_item_home_vin, 7);
        sparseIntArray.put(R.layout.fragment_home, 8);
        sparseIntArray.put(R.layout.fragment_home_main, 9);
    }

    @Override
    public final List createBinderMappers() {
        // A new list on each call, with one mapper per dependency library or module, in the order
        // added below.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.connectiondetails.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.core.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.faults.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int i) {
        // i is a layout resource id, not an index. For example, an id missing from layoutIds
        // yields 0, and the method returns null without reading the view's tag.
        int i2 = layoutIds.get(i);
        if (i2 <= 0) {
            return null;
        }
        // The tag names the layout the view was inflated from. A null tag goes to the assertion
        // path rather than to the mismatch report.
        Object tag = view.getTag();
        if (tag != null) {
            switch (i2) {
                case 1:
                    // Only the _0 variant tag is accepted. Any other string, even for the same
                    // layout, is reported and gives null.
                    if ("layout/epoxy_item_home_connection_0".equals(tag)) {
                        return new ConnectionCardBinding(view);
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for epoxy_item_home_connection is invalid. Received: "));
                    return null;
                case 2:
                    if ("layout/epoxy_item_home_fault_0".equals(tag)) {
                        return new HomeFaultBinding(view);
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for epoxy_item_home_fault is invalid. Received: "));
                    return null;
                case 3:
                    if ("layout/epoxy_item_home_fault_details_0".equals(tag)) {
                        return new HomeFaultDetailsBinding(view);
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for epoxy_item_home_fault_details is invalid. Received: "));
                    return null;
                case 4:
                    if ("layout/epoxy_item_home_faults_header_0".equals(tag)) {
                        return new HomeFaultsHeaderBinding(view);
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for epoxy_item_home_faults_header is invalid. Received: "));
                    return null;
                case 5:
                    if ("layout/epoxy_item_home_no_faults_0".equals(tag)) {
                        return new HomeNoFaultsBinding(view);
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for epoxy_item_home_no_faults is invalid. Received: "));
                    return null;
                case 6:
                    if ("layout/epoxy_item_home_onboarding_0".equals(tag)) {
                        return new ContactViewHolderBinding(view);
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for epoxy_item_home_onboarding is invalid. Received: "));
                    return null;
                case 7:
                    if ("layout/epoxy_item_home_vin_0".equals(tag)) {
                        return new HomeVinBinding(view);
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for epoxy_item_home_vin is invalid. Received: "));
                    return null;
                case 8:
                    if ("layout/fragment_home_0".equals(tag)) {
                        // mapBindings walks the view tree into three slots, with slot 0 the
                        // CoordinatorLayout root, slot 1 the toolbar and slot 2 the recycler view,
                        // so the casts depend on that slot order.
                        Object[] barrier = DataBindingBase.mapBindings(view, 3, null, FragmentHomeBindingImpl.sIncludes);
                        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) barrier[2];
                        MaterialToolbar materialToolbar = (MaterialToolbar) barrier[1];
                        FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(null, view, epoxyRecyclerView);
                        binding.mDirtyFlags = -1;
                        ((CoordinatorLayout) barrier[0]).setTag(null);
                        // The layout-name tag on the root has been cleared just above. The binding
                        // is stored under the dataBinding key so later lookups on this view find
                        // it.
                        view.setTag(R.id.dataBinding, binding);
                        // The dirty flags are set under the binding's own lock. executeBindings
                        // then runs once, so the views show the initial state before the binding
                        // is returned.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1;
                        }
                        binding.executeBindings();
                        return binding;
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for fragment_home is invalid. Received: "));
                    return null;
                case 9:
                    if ("layout/fragment_home_main_0".equals(tag)) {
                        // This layout maps to a single slot, the FragmentContainerView, and has no
                        // included layouts.
                        Object[] barrier2 = DataBindingBase.mapBindings(view, 1, null, null);
                        FragmentContainerView fragmentContainerView = (FragmentContainerView) barrier2[0];
                        FragmentHomeMainBinding binding2 = new FragmentHomeMainBinding(null, view, fragmentContainerView);
                        binding2.mDirtyFlags = -1;
                        binding2.rootView.setTag(null);
                        view.setTag(R.id.dataBinding, binding2);
                        synchronized (binding2) {
                            binding2.mDirtyFlags = 1;
                        }
                        binding2.executeBindings();
                        return binding2;
                    }
                    CoroutineErrors.report(HashMixer.messageFor(tag, "The tag for fragment_home_main is invalid. Received: "));
                    return null;
            }
        } else {
            // Reached only for a null tag. If fail returns, the method falls through to null.
            Assertions.fail("view must have a tag");
        }
        return null;
    }

    @Override
    public final DataBindingBase getDataBinderForViews(View[] viewArr, int i) {
        // This only checks that the first view of a known layout carries a tag. No binding is ever
        // built here, so the result is null in every case.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            Assertions.fail("view must have a tag");
        }
        return null;
    }
}
