/*
 * Turns a SettingsItems snapshot into Epoxy models. It tests each row's runtime type against a
 * fixed chain of instanceof checks and builds the matching model. Most static or data rows go
 * through row(), a generic SettingsRowModel bound to a layout, a variable number and the row
 * object. The rest use dedicated binding models with their own setters. Each model then gets its
 * id and is added in list order, so the on-screen order follows data.items.
 */
package com.daltafen.settings;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.daltafen.piston.R;

import unnamed.AccountItem;
import unnamed.AppVersionBindingModel;
import unnamed.BluetoothItem;
import unnamed.BoolItem;
import unnamed.ConsentItem;
import unnamed.ContactUsItem;
import unnamed.DeleteAccountItem;
import unnamed.DeviceItem;
import unnamed.EmptyDeviceItem;
import unnamed.HeaderItem;
import unnamed.HeaderItemBindingModel;
import unnamed.HelpItem;
import unnamed.ItemSettingsNoDeviceSelectedBindingModel;
import unnamed.ItemSettingsObdProtocolModel;
import unnamed.ItemSettingsPrivacyPolicyModel;
import unnamed.ItemSettingsReadVinNumberBindingModel;
import unnamed.KeepScreenOnBindingModel;
import unnamed.NoBluetoothDeviceItem;
import unnamed.NoOpProvider;
import unnamed.PremiumPromptBindingModel;
import unnamed.ProtocolItem;
import unnamed.SecureConnectionItemModel;
import unnamed.SecureItem;
import unnamed.SettingsItems;
import unnamed.SettingsRowModel;
import unnamed.SettingsViewModel;
import unnamed.SettingsWaitLongerForEcuBindingModel;
import unnamed.SettingsWifiDeviceModel;
import unnamed.SignOutItem;
import unnamed.SwitchState;
import unnamed.TextItem;
import unnamed.UnitsItem;
import unnamed.UpgradeItem;
import unnamed.VersionItem;
import unnamed.VinItem;
import unnamed.WifiItem;

/**
 * The settings list: one model per SettingsItems row, in order, each row's clicks handled by the
 * settings view model. Headers take their label's string id as model id; every other row occurs
 * once and takes its row type's name.
 */
public final class SettingsEpoxyController extends TypedEpoxyController<SettingsItems> {
    /**
     * Handed to most models as their click target, and held for the controller's life.
     */
    private final SettingsViewModel viewModel;

    public SettingsEpoxyController(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Runs on each setData call. Epoxy diffs the models added here against the previous build by
     * id, so stable ids keep unchanged rows from being rebound.
     */
    @Override
    protected void buildModels(SettingsItems data) {
        for (Object item : data.items) {
            EpoxyModel<?> model;
            if (item instanceof HeaderItem) {
                HeaderItem header = (HeaderItem) item;
                // Headers can repeat, so the label's string resource id tells them apart where a
                // class name could not.
                model = new HeaderItemBindingModel().item(header.label).id(header.label.resId);
            } else if (item instanceof UpgradeItem) {
                PremiumPromptBindingModel prompt = new PremiumPromptBindingModel();
                // The prompt's click opens the premium features.
                prompt.clickListener = viewModel::onSwitch;
                prompt.data = ((UpgradeItem) item).data;
                model = prompt;
            } else if (item instanceof AccountItem) {
                // Rows whose layout shows data pass the row object with a nonzero number. Static
                // rows such as the one below pass 0 and null.
                model = row(R.layout.epoxy_item_settings_sing_out, 6, item);
            } else if (item instanceof SignOutItem) {
                model = row(R.layout.epoxy_item_settings_sign_in, 0, null);
            } else if (item instanceof DeviceItem) {
                model = row(R.layout.epoxy_item_settings_connection_type, 5, item);
            } else if (item instanceof EmptyDeviceItem) {
                model = new ItemSettingsNoDeviceSelectedBindingModel().message((EmptyDeviceItem) item);
            } else if (item instanceof NoBluetoothDeviceItem) {
                model = row(R.layout.epoxy_item_settings_bluetooth_device_not_selected, 0, null);
            } else if (item instanceof BluetoothItem) {
                model = row(R.layout.epoxy_item_settings_bluetooth_device, 6, item);
            } else if (item instanceof WifiItem) {
                model = new SettingsWifiDeviceModel().settings((WifiItem) item).clickHandler(viewModel);
            } else if (item instanceof UnitsItem) {
                model = row(R.layout.epoxy_item_settings_units_system, 26, item);
            } else if (item instanceof SwitchState) {
                model = new KeepScreenOnBindingModel().keepScreenOn((SwitchState) item).clickHandler(viewModel);
            } else if (item instanceof ProtocolItem) {
                model = new ItemSettingsObdProtocolModel().obdProtocol((ProtocolItem) item).clickHandler(viewModel);
            } else if (item instanceof BoolItem) {
                model = new SettingsWaitLongerForEcuBindingModel().waitLonger((BoolItem) item).clickHandler(viewModel);
            } else if (item instanceof SecureItem) {
                model = new SecureConnectionItemModel().secureConnection((SecureItem) item).clickHandler(viewModel);
            } else if (item instanceof VinItem) {
                model = new ItemSettingsReadVinNumberBindingModel().readVinNumber((VinItem) item).clickHandler(viewModel);
            } else if (item instanceof HelpItem) {
                model = row(R.layout.epoxy_item_settings_connection_tutorial, 0, null);
            } else if (item instanceof NoOpProvider) {
                model = row(R.layout.epoxy_item_settings_restore_premium, 0, null);
            } else if (item instanceof ContactUsItem) {
                model = row(R.layout.epoxy_item_settings_contact_us_form, 0, null);
            } else if (item instanceof ConsentItem) {
                model = row(R.layout.epoxy_item_settings_privacy_analytics_consent, 2, item);
            } else if (item instanceof DeleteAccountItem) {
                model = row(R.layout.epoxy_item_settings_delete_account, 0, null);
            } else if (item instanceof VersionItem) {
                model = new ItemSettingsPrivacyPolicyModel().clickHandler(viewModel);
            } else if (item instanceof TextItem) {
                model = new AppVersionBindingModel().version(((TextItem) item).text);
            } else {
                // Any row type not handled above stops the whole build, so a new SettingsItems
                // type needs a branch here before it can appear.
                throw new IllegalStateException("Unknown settings row " + item);
            }
            // Headers already have their id. Every other row is keyed by its class name, so two
            // rows of one type in the same list would share an id.
            if (!(item instanceof HeaderItem)) {
                model.id(item.getClass().getSimpleName());
            }
            // The id is set before addTo because Epoxy rejects changes to a model once it has been
            // added.
            model.addTo(this);
        }
    }

    /**
     * Builds the shared generic row from the layout to inflate, the variable number and object to
     * bind, and the view model for clicks.
     */
    private SettingsRowModel row(int layout, int itemVariable, Object item) {
        return new SettingsRowModel(layout, itemVariable, item, viewModel);
    }
}
