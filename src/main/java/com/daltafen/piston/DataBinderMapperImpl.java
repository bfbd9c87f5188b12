/*
 * Looks up data-binding objects for the two layouts of this package and supplies mapper instances
 * for the other binding packages. The static table turns a layout resource id into a small index,
 * 1 or 2. getDataBinder uses that index to choose which binding class to build, and builds it only
 * after the root view's tag matches the expected layout tag string. getDataBinderForViews returns
 * null on every path, and for an untagged first view of a known layout it first reports a failure.
 */
package com.daltafen.piston;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArgumentFailures;
import unnamed.Assertions;
import unnamed.BinderMapperBase;
import unnamed.DataBindingBase;
import unnamed.HashMixer;
import unnamed.MainNavigationBinding;
import unnamed.TncDialogBinding;

public class DataBinderMapperImpl extends BinderMapperBase {
    @Override
    public final List createBinderMappers() {
        // The capacity of 9 matches the nine mappers added below.
        ArrayList arrayList = new ArrayList(9);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.bluetooth.selection.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.connectiondetails.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.core.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.faults.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.home.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.livedata.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.premiumupgrade.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.settings.DataBinderMapperImpl());
        return arrayList;
    }

    // Maps layout resource ids to the internal binding index.
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_main, 1);
        sparseIntArray.put(R.layout.bottom_sheet_terms_and_conditions, 2);
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id takes the early
        // null return.
        int layoutId = layoutIds.get(i);
        if (layoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            Assertions.fail("view must have a tag");
            return null;
        } else if (layoutId == 1) {
            // A tag that does not match is reported with the received tag in the message, and null
            // is returned instead of a binding.
            if ("layout/activity_main_0".equals(tag)) {
                return new MainNavigationBinding(view);
            }
            ArgumentFailures.report(HashMixer.concat(tag, "The tag for activity_main is invalid. Received: "));
            return null;
        } else if (layoutId != 2) {
            return null;
        } else {
            if ("layout/bottom_sheet_terms_and_conditions_0".equals(tag)) {
                return new TncDialogBinding(view);
            }
            ArgumentFailures.report(HashMixer.concat(tag, "The tag for bottom_sheet_terms_and_conditions is invalid. Received: "));
            return null;
        }
    }

    @Override
    public final DataBindingBase getDataBinderForViews(View[] viewArr, int i) {
        // Null comes back at once for an empty array, an unknown layout, or a first view that
        // already has a tag; only an untagged first view of a known layout reaches the failure
        // report.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        Assertions.fail("view must have a tag");
        return null;
    }
}
