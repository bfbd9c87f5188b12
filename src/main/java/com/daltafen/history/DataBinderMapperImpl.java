/*
 * Sets up the data-binding mapper for this package, whose layoutIds table holds no entries.
 * createBinderMappers hands off to the base-adapters mapper and the core mapper, and both binder
 * lookups return null while the table stays empty.
 */
package com.daltafen.history;

import unnamed.BinderMapperBase;
import unnamed.DataBindingBase;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BinderMapperBase {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List createBinderMappers() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltafen.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int i) {
        // SparseIntArray.get yields 0 for an absent key, so with the empty table every call
        // returns null; the throw is reached only for a mapped id on a view with no tag.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final DataBindingBase getDataBinderForViews(View[] viewArr, int i) {
        // An empty view array returns null before element 0 is read, so the tag check never
        // indexes past the end.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
