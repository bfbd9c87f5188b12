/*
 * Maps data-binding layout resource ids to binding objects for six list-item layouts. A static
 * table gives each layout a kind from 1 to 6. getDataBinder looks up that kind, checks that the
 * view's tag is the expected "layout/<name>_0" string, and builds the matching binding.
 * createBinderMappers names two library mappers to consult as well. Layouts not in the table give
 * null.
 */
package com.daltafen.core;

import android.util.SparseIntArray;
import android.view.View;

import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.CoroutineErrors;
import unnamed.EpoxyItemEmptyStateBinding;
import unnamed.EpoxyItemHeaderBinding;
import unnamed.EpoxyItemPremiumPromptBinding;
import unnamed.EpoxyItemPremiumPromptFullScreenBinding;
import unnamed.EpoxyItemSignInBinding;
import unnamed.HashMixer;
import unnamed.BinderMapperBase;
import unnamed.DataBindingBase;

public class DataBinderMapperImpl extends BinderMapperBase {
    // Maps each layout resource id to the binding kind handled in b().
    public static final SparseIntArray layoutIds;

    static {
        // The kinds start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
        // mean "not one of these layouts"; the capacity 6 matches the six entries.
        SparseIntArray sparseIntArray = new SparseIntArray(6);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.epoxy_item_empty_state, 1);
        sparseIntArray.put(R.layout.epoxy_item_header, 2);
        sparseIntArray.put(R.layout.epoxy_item_header_caption, 3);
        sparseIntArray.put(R.layout.epoxy_item_premium_prompt, 4);
        sparseIntArray.put(R.layout.epoxy_item_premium_prompt_full_screen, 5);
        sparseIntArray.put(R.layout.epoxy_item_sign_in, 6);
    }

    @Override
    public final List createBinderMappers() {
        // The two mappers come from the AndroidX base adapters and from Epoxy's data-binding
        // support.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int layoutId) {
        // For a layout id not in the table, i is 0, so the whole branch is skipped and the method
        // returns null.
        int i = layoutIds.get(layoutId);
        if (i > 0) {
            final Object tag = view.getTag();
            // A view without a tag is reported through Assertions.fail instead of being bound.
            if (tag == null) {
                Assertions.fail("view must have a tag");
            } else {
                switch (i) {
                    case 1:
                        if ("layout/epoxy_item_empty_state_0".equals(tag)) {
                            return new EpoxyItemEmptyStateBinding(view);
                        }
                        // A tag that does not match is reported with a message that names the
                        // layout and includes the tag received.
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_empty_state is invalid. Received: "));
                        break;
                    case 2:
                        if ("layout/epoxy_item_header_0".equals(tag)) {
                            // The header and header_caption layouts share EpoxyItemHeaderBinding;
                            // the second argument, 0 or 1, tells the two apart.
                            return new EpoxyItemHeaderBinding(view, 0);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_header is invalid. Received: "));
                        break;
                    case 3:
                        if ("layout/epoxy_item_header_caption_0".equals(tag)) {
                            return new EpoxyItemHeaderBinding(view, 1);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_header_caption is invalid. Received: "));
                        break;
                    case 4:
                        if ("layout/epoxy_item_premium_prompt_0".equals(tag)) {
                            return new EpoxyItemPremiumPromptBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_premium_prompt is invalid. Received: "));
                        break;
                    case 5:
                        if ("layout/epoxy_item_premium_prompt_full_screen_0".equals(tag)) {
                            return new EpoxyItemPremiumPromptFullScreenBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_premium_prompt_full_screen is invalid. Received: "));
                        break;
                    case 6:
                        if ("layout/epoxy_item_sign_in_0".equals(tag)) {
                            return new EpoxyItemSignInBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_sign_in is invalid. Received: "));
                        break;
                    default:
                        break;
                }
            }
        }
        // Reached for unmapped layouts, and also if a reporting call above returns instead of
        // throwing.
        return null;
    }

    @Override
    public final DataBindingBase getDataBinderForViews(View[] views, int layoutId) {
        // Multi-root views only check that the first view has a tag for a known layout; no binding
        // is ever built here, so the result is null.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            Assertions.fail("view must have a tag");
        }
        return null;
    }
}
