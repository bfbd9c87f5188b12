/*
 * Maps this module's data-binding layouts to their binding classes. layoutIds first turns a layout
 * resource id into a small index. getDataBinder then checks that the root view's tag names that
 * same layout and builds the matching binding; for some layouts it maps child views and forces a
 * first rebind. An unknown layout, an untagged view or a wrong tag ends in null after a failure
 * call. createBinderMappers lists three other mappers for layouts outside this module, and
 * getDataBinderForViews never builds a binding.
 */
package com.daltafen.faults;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFaultsHistoryActionDetailsBinding;
import unnamed.Assertions;
import unnamed.CoroutineErrors;
import unnamed.DataBindingBase;
import unnamed.DetailItemBinding;
import unnamed.FaultItemBinding;
import unnamed.FaultsFragmentBinding;
import unnamed.FragmentFaultsBindingImpl;
import unnamed.FragmentFaultsHistoryActionDetailsBindingImpl;
import unnamed.FragmentFaultsHistoryBindingImpl;
import unnamed.FragmentFreezeFrameBindingImpl;
import unnamed.HashMixer;
import unnamed.ItemFaultsEmptyStateBinding;
import unnamed.ItemHistoryActionBinding;
import unnamed.ItemUdsFaultBinding;
import unnamed.BinderMapperBase;

public class DataBinderMapperImpl extends BinderMapperBase {
    
    /**
     * Maps a layout resource id to a case index from 1 to 11. get returns 0 for any layout not put
     * here, and getDataBinder treats that as not one of its own. The array is sized for exactly
     * these eleven entries.
     */
    public static final SparseIntArray layoutIds;
    
    static {
        (layoutIds = new SparseIntArray(11)).put(R.layout.activity_faults_history_action_details, 1);
        DataBinderMapperImpl.layoutIds.put(R.layout.epoxy_item_fault, 2);
        DataBinderMapperImpl.layoutIds.put(R.layout.epoxy_item_faults_empty_state, 3);
        DataBinderMapperImpl.layoutIds.put(R.layout.epoxy_item_freeze_frame_sensor_data, 4);
        DataBinderMapperImpl.layoutIds.put(R.layout.epoxy_item_history_action, 5);
        DataBinderMapperImpl.layoutIds.put(R.layout.epoxy_item_uds_fault, 6);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_faults, 7);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_faults_history, 8);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_faults_history_action_details, 9);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_faults_main, 10);
        DataBinderMapperImpl.layoutIds.put(R.layout.fragment_freeze_frame, 11);
    }
    
    @Override
    public final List createBinderMappers() {
        final ArrayList list = new ArrayList(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        list.add(new com.daltafen.core.DataBinderMapperImpl());
        return list;
    }
    
    @Override
    public final DataBindingBase getDataBinder(final View view, final int layoutId) {
        // Example: an id that is not in layoutIds yields 0, so the lookup stops at once and the
        // method returns null without reading the tag.
        final int dataBinder = layoutIds.get(layoutId);
    lookup:
        {
            if (dataBinder <= 0) {
                break lookup;
            }
            // The root's tag is compared with the exact string layout/<name>_0 for the chosen
            // case. A null tag skips the switch and reaches the "view must have a tag" failure.
            final Object tag = view.getTag();
            if (tag != null) {
                // Each case accepts one tag only. On a mismatch it calls CoroutineErrors.fail with
                // a message built from the received tag, then breaks, so the method returns null
                // if that call returns.
                switch (dataBinder) {
                    default: {
                        break lookup;
                    }
                    case 11: {
                        if ("layout/fragment_freeze_frame_0".equals(tag)) {
                            // Three slots: 0 is the ConstraintLayout root, 1 the
                            // SwipeRefreshLayout and 2 the EpoxyRecyclerView, as the casts on the
                            // next line take them.
                            final Object[] bindings = DataBindingBase.mapBindings(view, 3, null, FragmentFreezeFrameBindingImpl.VIEW_IDS);
                            final FragmentFreezeFrameBindingImpl binding = new FragmentFreezeFrameBindingImpl(null, view, (EpoxyRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
                            // The flags are set to all ones while the views are wired. Then the
                            // tags of the bound views are cleared, and the binding is stored on
                            // the root under R.id.dataBinding, where it can be fetched from the
                            // view later.
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.swipeRefreshLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            // The flags are set to 4 under the binding's own monitor, and only
                            // then is rebind called, so the first bind starts from this value and
                            // not from -1.
                            synchronized (binding) {
                                binding.dirtyFlags = 4L;
                            }
                            binding.rebind();
                            return binding;
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for fragment_freeze_frame is invalid. Received: "));
                        break;
                    }
                    case 10: {
                        if ("layout/fragment_faults_main_0".equals(tag)) {
                            // This binding and those of cases 6 down to 1 are built straight from
                            // the view, with no child mapping, tag clearing or rebind here.
                            return new FaultsFragmentBinding(view);
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for fragment_faults_main is invalid. Received: "));
                        break;
                    }
                    case 9: {
                        if ("layout/fragment_faults_history_action_details_0".equals(tag)) {
                            // Two slots: the SwipeRefreshLayout is itself the root at index 0 and
                            // the recycler is at index 1, so there is no separate ConstraintLayout
                            // tag to clear.
                            final Object[] bindings = DataBindingBase.mapBindings(view, 2, null, FragmentFaultsHistoryActionDetailsBindingImpl.VIEW_IDS);
                            final FragmentFaultsHistoryActionDetailsBindingImpl binding = new FragmentFaultsHistoryActionDetailsBindingImpl(null, view, (EpoxyRecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
                            binding.dirtyFlags = -1L;
                            binding.swipeRefreshLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            synchronized (binding) {
                                binding.dirtyFlags = 4L;
                            }
                            binding.rebind();
                            return binding;
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for fragment_faults_history_action_details is invalid. Received: "));
                        break;
                    }
                    case 8: {
                        if ("layout/fragment_faults_history_0".equals(tag)) {
                            // Same three-slot shape as the freeze-frame case, with a
                            // ConstraintLayout root at index 0.
                            final Object[] bindings = DataBindingBase.mapBindings(view, 3, null, FragmentFaultsHistoryBindingImpl.VIEW_IDS);
                            final FragmentFaultsHistoryBindingImpl binding = new FragmentFaultsHistoryBindingImpl(null, view, (EpoxyRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.swipeRefreshLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            synchronized (binding) {
                                // 2 here, unlike the 4 used by the other mapped bindings before
                                // their first rebind.
                                binding.dirtyFlags = 2L;
                            }
                            binding.rebind();
                            return binding;
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for fragment_faults_history is invalid. Received: "));
                        break;
                    }
                    case 7: {
                        if ("layout/fragment_faults_0".equals(tag)) {
                            final Object[] bindings = DataBindingBase.mapBindings(view, 3, null, FragmentFaultsBindingImpl.VIEW_IDS);
                            // The root is a CoordinatorLayout at index 0. It is kept on the
                            // binding as coordinatorLayout, and its tag is cleared like the
                            // refresh layout's.
                            final FragmentFaultsBindingImpl binding = new FragmentFaultsBindingImpl(null, view, (CoordinatorLayout) bindings[0], (EpoxyRecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
                            binding.dirtyFlags = -1L;
                            binding.coordinatorLayout.setTag(null);
                            binding.swipeRefreshLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            synchronized (binding) {
                                binding.dirtyFlags = 4L;
                            }
                            binding.rebind();
                            return binding;
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for fragment_faults is invalid. Received: "));
                        break;
                    }
                    case 6: {
                        if ("layout/epoxy_item_uds_fault_0".equals(tag)) {
                            return new ItemUdsFaultBinding(view);
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for epoxy_item_uds_fault is invalid. Received: "));
                        break;
                    }
                    case 5: {
                        if ("layout/epoxy_item_history_action_0".equals(tag)) {
                            return new ItemHistoryActionBinding(view);
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for epoxy_item_history_action is invalid. Received: "));
                        break;
                    }
                    case 4: {
                        if ("layout/epoxy_item_freeze_frame_sensor_data_0".equals(tag)) {
                            return new DetailItemBinding(view);
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for epoxy_item_freeze_frame_sensor_data is invalid. Received: "));
                        break;
                    }
                    case 3: {
                        if ("layout/epoxy_item_faults_empty_state_0".equals(tag)) {
                            return new ItemFaultsEmptyStateBinding(view);
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for epoxy_item_faults_empty_state is invalid. Received: "));
                        break;
                    }
                    case 2: {
                        if ("layout/epoxy_item_fault_0".equals(tag)) {
                            return new FaultItemBinding(view);
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for epoxy_item_fault is invalid. Received: "));
                        break;
                    }
                    case 1: {
                        if ("layout/activity_faults_history_action_details_0".equals(tag)) {
                            return new ActivityFaultsHistoryActionDetailsBinding(view);
                        }
                        CoroutineErrors.fail(HashMixer.append(tag, "The tag for activity_faults_history_action_details is invalid. Received: "));
                        break;
                    }
                }
                // Reached when a case's failure call returns or when the index has no case; both
                // end in null.
                break lookup;
            }
            // Only a known layout whose root view has no tag gets here.
            Assertions.fail("view must have a tag");
        }
        return null;
    }

    @Override
    public final DataBindingBase getDataBinderForViews(final View[] views, final int layoutId) {
        // No layout here maps from several root views. A non-empty array is only checked for a tag
        // on its first view, and every path returns null, an empty array included.
        if (views.length != 0) {
            if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                Assertions.fail("view must have a tag");
            }
            return null;
        }
        return null;
    }
}
