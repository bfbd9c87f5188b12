/*
 * Maps the 23 layouts of the settings module to their binding classes. A static SparseIntArray
 * turns a layout resource id into a case number from 1 to 23. getDataBinder checks the root view's
 * tag against the tag expected for that layout and builds the binding. Most cases call a binding
 * constructor directly. The bottom sheet and fragment cases instead collect the child views with
 * mapBindings, attach the binding to the view and request a rebind. createBinderMappers names
 * three further mappers for other modules.
 */
package com.daltafen.settings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.daltafen.piston.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsConsentBinding;
import unnamed.Assertions;
import unnamed.BluetoothDeviceItemBinding;
import unnamed.BluetoothDeviceNotSelectedItemBinding;
import unnamed.BottomSheetObdProtocolSelectionBinding;
import unnamed.ConnectionTutorialItemBinding;
import unnamed.ContactUsFormItemBinding;
import unnamed.CoroutineErrors;
import unnamed.BinderMapperBase;
import unnamed.DataBindingBase;
import unnamed.DeleteAccountItemBinding;
import unnamed.DeviceSettingsBinding;
import unnamed.FragmentSettingsBinding;
import unnamed.HashMixer;
import unnamed.KeepScreenOnBinding;
import unnamed.ObdProtocolItemBinding;
import unnamed.ObdProtocolOptionBinding;
import unnamed.PrivacyPolicyItemBinding;
import unnamed.ReadVinNumberItemBinding;
import unnamed.RestorePremiumItemBinding;
import unnamed.SecureConnectionItemBinding;
import unnamed.SettingsLabelItemBinding;
import unnamed.SignInItemBinding;
import unnamed.SignOutItemBinding;
import unnamed.WaitLongerForEcuResponsesItemBinding;
import unnamed.WifiDeviceBinding;

public class DataBinderMapperImpl extends BinderMapperBase {
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 23 matches the number of entries added below, so the array needs no
        // resizing.
        SparseIntArray sparseArray = new SparseIntArray(23);
        layoutIds = sparseArray;
        // Case numbers follow the alphabetical order of the layout names and start at 1, because
        // SparseIntArray.get returns 0 for a missing key. A new layout needs a new number here and
        // a matching case in getDataBinder.
        sparseArray.put(R.layout.bottom_sheet_obd_protocol_selection, 1);
        sparseArray.put(R.layout.epoxy_item_settings_app_version, 2);
        sparseArray.put(R.layout.epoxy_item_settings_bluetooth_device, 3);
        sparseArray.put(R.layout.epoxy_item_settings_bluetooth_device_not_selected, 4);
        sparseArray.put(R.layout.epoxy_item_settings_bottom_sheet_obd_protocol, 5);
        sparseArray.put(R.layout.epoxy_item_settings_connection_tutorial, 6);
        sparseArray.put(R.layout.epoxy_item_settings_connection_type, 7);
        sparseArray.put(R.layout.epoxy_item_settings_contact_us_form, 8);
        sparseArray.put(R.layout.epoxy_item_settings_delete_account, 9);
        sparseArray.put(R.layout.epoxy_item_settings_keep_screen_on_for_live_data, 10);
        sparseArray.put(R.layout.epoxy_item_settings_no_device_selected, 11);
        sparseArray.put(R.layout.epoxy_item_settings_obd_protocol, 12);
        sparseArray.put(R.layout.epoxy_item_settings_privacy_analytics_consent, 13);
        sparseArray.put(R.layout.epoxy_item_settings_privacy_policy, 14);
        sparseArray.put(R.layout.epoxy_item_settings_read_vin_number, 15);
        sparseArray.put(R.layout.epoxy_item_settings_restore_premium, 16);
        sparseArray.put(R.layout.epoxy_item_settings_secure_connection, 17);
        sparseArray.put(R.layout.epoxy_item_settings_sign_in, 18);
        sparseArray.put(R.layout.epoxy_item_settings_sing_out, 19);
        sparseArray.put(R.layout.epoxy_item_settings_units_system, 20);
        sparseArray.put(R.layout.epoxy_item_settings_wait_longer_for_ecu_responses, 21);
        sparseArray.put(R.layout.epoxy_item_settings_wifi_device, 22);
        sparseArray.put(R.layout.fragment_settings, 23);
    }

    @Override
    public final List createBinderMappers() {
        // The mapper list has the same three entries in the same order as in the premium upgrade
        // module.
        ArrayList mappers = new ArrayList<>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        mappers.add(new com.daltafen.core.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final DataBindingBase getDataBinder(View view, int layoutId) {
        // Example: R.layout.epoxy_item_settings_privacy_policy gives 14 and leads to a
        // PrivacyPolicyItemBinding. A layout from another module gives 0 and ends in null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                // A null tag skips the whole switch, so if this call returns, the method ends with
                // null.
                Assertions.fail("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  1:
                        // Unlike most cases, this binding is assembled here instead of in a single
                        // constructor call.
                        if ("layout/bottom_sheet_obd_protocol_selection_0".equals(tag)) {
                            final Object includes = BottomSheetObdProtocolSelectionBinding.viewsWithIds;
                            // mapBindings fills an array of 4 views using the class's viewsWithIds
                            // table. Index 0 is the root, 1 the close button, 2 the title and 3
                            // the recycler.
                            final Object[] bindings = DataBindingBase.mapBindings(view, 4,null, BottomSheetObdProtocolSelectionBinding.viewsWithIds);
                            final ImageView btnClose = (ImageView) bindings[1];
                            final EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) bindings[3];
                            final TextView title = (TextView) bindings[2];
                            // The constructor gets the root view and the recycler. The casts above
                            // depend on the index order that viewsWithIds defines.
                            final BottomSheetObdProtocolSelectionBinding binding = new BottomSheetObdProtocolSelectionBinding(null, view, recyclerView);
                            // -1 marks every flag as dirty while the binding is being set up.
                            binding.dirtyFlags = -1L;
                            final ConstraintLayout root = (ConstraintLayout) bindings[0];
                            // Clears the plain layout tag on the root once it has been matched.
                            // The binding itself is stored under the separate R.id.dataBinding
                            // key.
                            root.setTag(null);

                            // Attaches the binding to the view under R.id.dataBinding.
                            view.setTag(R.id.dataBinding, binding);

                            // The flag is written while holding the binding's lock, so the write
                            // is visible to whichever thread later runs the rebind.
                            synchronized (binding) {
                                binding.dirtyFlags = 1L;
                            }
                            // The rebind is requested only after the flag is set, so the first
                            // pass applies all bound values.
                            binding.requestRebind();
                            return binding;
                        }
                        // A wrong tag is reported with the value received. If the call returns,
                        // the break leads to the null at the end.
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for bottom_sheet_obd_protocol_selection is invalid. Received: "));

                        break;
                    case  2:
                        if ("layout/epoxy_item_settings_app_version_0".equals(tag)) {
                            // SettingsLabelItemBinding also serves case 11. The second argument, 2
                            // here and 3 there, is the only difference between the two calls.
                            return new SettingsLabelItemBinding(view, 2);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_app_version is invalid. Received: "));

                        break;
                    case  3:
                        if ("layout/epoxy_item_settings_bluetooth_device_0".equals(tag)) {
                            // Each of the cases from here on accepts exactly one tag string and
                            // then returns a new binding built from the view alone.
                            return new BluetoothDeviceItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_bluetooth_device is invalid. Received: "));

                        break;
                    case  4:
                        if ("layout/epoxy_item_settings_bluetooth_device_not_selected_0".equals(tag)) {
                            return new BluetoothDeviceNotSelectedItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_bluetooth_device_not_selected is invalid. Received: "));

                        break;
                    case  5:
                        if ("layout/epoxy_item_settings_bottom_sheet_obd_protocol_0".equals(tag)) {
                            // The second argument is 1, which passes a fixed value to the
                            // constructor along with the view.
                            return new ObdProtocolOptionBinding(view, 1);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_bottom_sheet_obd_protocol is invalid. Received: "));

                        break;
                    case  6:
                        if ("layout/epoxy_item_settings_connection_tutorial_0".equals(tag)) {
                            return new ConnectionTutorialItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_connection_tutorial is invalid. Received: "));

                        break;
                    case  7:
                        if ("layout/epoxy_item_settings_connection_type_0".equals(tag)) {
                            // DeviceSettingsBinding also serves case 20. The calls differ only in
                            // the second argument, 1 here and 2 there.
                            return new DeviceSettingsBinding(view, 1);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_connection_type is invalid. Received: "));

                        break;
                    case  8:
                        if ("layout/epoxy_item_settings_contact_us_form_0".equals(tag)) {
                            // A tag that matches no case number falls out of the switch and
                            // returns null without any report.
                            return new ContactUsFormItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_contact_us_form is invalid. Received: "));

                        break;
                    case  9:
                        if ("layout/epoxy_item_settings_delete_account_0".equals(tag)) {
                            return new DeleteAccountItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_delete_account is invalid. Received: "));

                        break;
                    case  10:
                        if ("layout/epoxy_item_settings_keep_screen_on_for_live_data_0".equals(tag)) {
                            // The tag string must track the layout name mapped to 10 in layoutIds.
                            // Renaming either one alone makes every lookup for this layout fail
                            // the check.
                            return new KeepScreenOnBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_keep_screen_on_for_live_data is invalid. Received: "));

                        break;
                    case  11:
                        if ("layout/epoxy_item_settings_no_device_selected_0".equals(tag)) {
                            // Same class as case 2, with 3 as its second argument.
                            return new SettingsLabelItemBinding(view, 3);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_no_device_selected is invalid. Received: "));

                        break;
                    case  12:
                        if ("layout/epoxy_item_settings_obd_protocol_0".equals(tag)) {
                            return new ObdProtocolItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_obd_protocol is invalid. Received: "));

                        break;
                    case  13:
                        if ("layout/epoxy_item_settings_privacy_analytics_consent_0".equals(tag)) {
                            // The class name need not match the layout name. Only the tag
                            // comparison decides which binding is built.
                            return new AnalyticsConsentBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_privacy_analytics_consent is invalid. Received: "));

                        break;
                    case  14:
                        if ("layout/epoxy_item_settings_privacy_policy_0".equals(tag)) {
                            return new PrivacyPolicyItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_privacy_policy is invalid. Received: "));

                        break;
                    case  15:
                        if ("layout/epoxy_item_settings_read_vin_number_0".equals(tag)) {
                            return new ReadVinNumberItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_read_vin_number is invalid. Received: "));

                        break;
                    case  16:
                        if ("layout/epoxy_item_settings_restore_premium_0".equals(tag)) {
                            // Tags are compared with the exact case and the "_0" suffix. Any other
                            // spelling goes to the error report below.
                            return new RestorePremiumItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_restore_premium is invalid. Received: "));

                        break;
                    case  17:
                        if ("layout/epoxy_item_settings_secure_connection_0".equals(tag)) {
                            return new SecureConnectionItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_secure_connection is invalid. Received: "));

                        break;
                    case  18:
                        if ("layout/epoxy_item_settings_sign_in_0".equals(tag)) {
                            return new SignInItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_sign_in is invalid. Received: "));

                        break;
                    case  19:
                        // The literal spells the layout name exactly as the R.layout entry mapped
                        // to 19 does, and the two must stay identical.
                        if ("layout/epoxy_item_settings_sing_out_0".equals(tag)) {
                            return new SignOutItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_sing_out is invalid. Received: "));

                        break;
                    case  20:
                        if ("layout/epoxy_item_settings_units_system_0".equals(tag)) {
                            // Same class as case 7, with 2 as its second argument.
                            return new DeviceSettingsBinding(view, 2);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_units_system is invalid. Received: "));

                        break;
                    case  21:
                        if ("layout/epoxy_item_settings_wait_longer_for_ecu_responses_0".equals(tag)) {
                            // Built from the view alone, like the neighbouring cases.
                            return new WaitLongerForEcuResponsesItemBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_wait_longer_for_ecu_responses is invalid. Received: "));

                        break;
                    case  22:
                        if ("layout/epoxy_item_settings_wifi_device_0".equals(tag)) {
                            return new WifiDeviceBinding(view);
                        }
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for epoxy_item_settings_wifi_device is invalid. Received: "));

                        break;
                    case  23:
                        if ("layout/fragment_settings_0".equals(tag)) {
                            // The fragment's root layout follows the same steps as case 1, with a
                            // three-slot array.
                            final Object includes = FragmentSettingsBinding.viewsWithIds;
                            // The array has 3 entries: index 0 is the root CoordinatorLayout, 1
                            // the toolbar and 2 the recycler.
                            final Object[] bindings = DataBindingBase.mapBindings(view, 3,null, FragmentSettingsBinding.viewsWithIds);
                            final EpoxyRecyclerView recycler = (EpoxyRecyclerView) bindings[2];
                            final MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
                            // Only the root view and the recycler go to the constructor. The
                            // toolbar is read from its slot by position.
                            final FragmentSettingsBinding binding = new FragmentSettingsBinding(null, view, recycler);
                            // As in case 1, every flag is marked dirty during setup, then reset to
                            // 1 under the lock before the rebind.
                            binding.dirtyFlags = -1L;
                            final CoordinatorLayout root = (CoordinatorLayout) bindings[0];
                            // The matched plain tag is cleared, and the binding is attached under
                            // R.id.dataBinding on the next step.
                            root.setTag(null);

                            view.setTag(R.id.dataBinding, binding);

                            synchronized (binding) {
                                binding.dirtyFlags = 1L;
                            }
                            // The rebind is requested after the binding is attached, so the view
                            // can already return its binding when the rebind runs.
                            binding.requestRebind();
                            return binding;
                        }
                        // Reports the received tag. If the call returns, control reaches the null
                        // at the end.
                        CoroutineErrors.raise(HashMixer.concat(tag, "The tag for fragment_settings is invalid. Received: "));

                        break;
                }
            }
        }
        return null;
    }

    @Override
    public final DataBindingBase getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no binding is built from several root
            // views, so every path through this method returns null.
            Object tag = views[0].getTag();
            if(tag == null) {
                Assertions.fail("view must have a tag");
            }
        }
        return null;
    }
}
