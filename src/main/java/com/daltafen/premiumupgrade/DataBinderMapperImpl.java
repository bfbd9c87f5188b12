/*
 * Maps the two layouts of the premium upgrade screen to their binding classes. A static
 * SparseIntArray turns a layout resource id into a small case number. getDataBinder checks the
 * root view's tag against the tag expected for that layout and builds the matching binding.
 * createBinderMappers names three further mappers, so this one does not have to handle layouts
 * that live in other modules.
 */
package com.daltafen.premiumupgrade;

import android.util.SparseIntArray;
import android.view.View;

import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPremiumUpgradeBinding;
import unnamed.Assertions;
import unnamed.CoroutineErrors;
import unnamed.BinderMapperBase;
import unnamed.DataBindingBase;
import unnamed.HashMixer;
import unnamed.IconTextBinding;

public class DataBinderMapperImpl extends BinderMapperBase {
    public static final SparseIntArray layoutIds;

    static {
        // Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key. Zero
        // therefore means "not a layout of this module".
        SparseIntArray sparseArray = new SparseIntArray(2);
        layoutIds = sparseArray;
        sparseArray.put(R.layout.activity_premium_upgrade, 1);
        sparseArray.put(R.layout.item_premium_feature, 2);
    }

    @Override
    public final List createBinderMappers() {
        // The list holds three mappers in a fixed order: the base adapters, the Epoxy data binding
        // mapper, then the core module's mapper.
        ArrayList mappers = new ArrayList<>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        mappers.add(new com.daltafen.core.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int layoutId) {
        // Example: R.layout.item_premium_feature gives 2 and leads to an IconTextBinding. Any id
        // not in layoutIds gives 0 and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                // A null tag skips the switch, so if this call returns, the method ends with null.
                Assertions.fail("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1:
                        // The expected tag is "layout/" plus the layout name plus "_0". Calling
                        // equals on the literal also handles a tag that is not a String without a
                        // cast.
                        if ("layout/activity_premium_upgrade_0".equals(tag)) {
                            return new ActivityPremiumUpgradeBinding(view);
                        }
                        // A wrong tag is reported together with the value that was received. If
                        // the call returns, the break leads to the null at the end.
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for activity_premium_upgrade is invalid. Received: "));

                        break;
                    case  2:
                        if ("layout/item_premium_feature_0".equals(tag)) {
                            return new IconTextBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for item_premium_feature is invalid. Received: "));

                        break;
                }
            }
        }
        return null;
    }

    @Override
    public final DataBindingBase getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which avoids an index error.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. No binding is built from several root views
            // here, so every path returns null.
            Object tag = views[0].getTag();
            if(tag == null) {
                Assertions.fail("view must have a tag");
            }
        }
        return null;
    }
}
