/*
 * Turns inflated views of the sensors-selection screens into their binding objects. The static
 * layoutIds table maps two layout resource ids to the keys 1 and 2. The b lookup reads the key,
 * checks the view's tag and builds the matching binding, while a lists the mappers of the
 * libraries this package relies on. The multi-view lookup c never builds a binding and only
 * returns null or throws.
 */
package com.daltafen.sensorsselectionold;

import G1.b_2;
import G1.h;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import selectionbinding.ActivitySensorsSelectionBindingImpl;
import selectionbinding.EpoxyItemSensorSelectionBinding;

import text.Messages;

public class DataBinderMapperImpl extends b_2 {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        // Key 1 stands for activity_sensors_selection and key 2 for epoxy_item_sensor_selection,
        // as the tag checks in b show; any id not put here reads back as 0.
        sparseIntArray.put(2131427361, 1);
        sparseIntArray.put(2131427417, 2);
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final h b(View view, int i) {
        int layoutId = layoutIds.get(i);
        // An id outside the table gives 0, so unknown layouts return null instead of throwing.
        if (layoutId <= 0) {
            return null;
        }
        // A mapped layout must carry its tag; a mapped view with no tag is treated as an error,
        // not as a null result.
        Object tag = view.getTag();
        if (tag != null) {
            if (layoutId == 1) {
                if ("layout/activity_sensors_selection_0".equals(tag)) {
                    // The returned array holds the CoordinatorLayout at index 0, the toolbar at 1
                    // and the EpoxyRecyclerView at 2, the order the casts below depend on.
                    Object[] bindings = h.F0(view, 3, null, ActivitySensorsSelectionBindingImpl.viewsWithIds);
                    ActivitySensorsSelectionBindingImpl binding = new ActivitySensorsSelectionBindingImpl(null, view, (EpoxyRecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
                    // -1 sets every bit of dirtyFlags, so no flag starts out clear.
                    binding.dirtyFlags = -1;
                    ((CoordinatorLayout) bindings[0]).setTag((Object) null);
                    binding.K0(view);
                    binding.D0();
                    return binding;
                }
                // A mapped id whose tag differs, say one ending in _1 instead of _0, ends here
                // with a message built from the received tag and this prefix.
                throw new IllegalArgumentException(Messages.prefixed(tag, "The tag for activity_sensors_selection is invalid. Received: "));
            } else if (layoutId == 2) {
                if ("layout/epoxy_item_sensor_selection_0".equals(tag)) {
                    return new EpoxyItemSensorSelectionBinding(view);
                }
                throw new IllegalArgumentException(Messages.prefixed(tag, "The tag for epoxy_item_sensor_selection is invalid. Received: "));
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
        // Reached only for a mapped key other than 1 or 2, and the static table holds no such key.
        return null;
    }

    @Override
    public final h c(View[] viewArr, int i) {
        // Unlike b, this path builds nothing: it returns null for an empty array, an unmapped id
        // or a tagged first view, and throws only when a mapped id arrives with no tag.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
