/*
 * Builds one bottom-sheet model per ProtocolItem, in list order. Each model's data and click
 * target are set directly before it is added.
 */
package com.daltafen.settings.protocol;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.ItemSettingsBottomSheetObdProtocolBindingModel;
import unnamed.ProtocolItem;
import unnamed.SettingsViewModel;

/** The protocol bottom sheet's list: one option per protocol, clicks handled by the settings view model. */
public final class ProtocolSelectionEpoxyController extends TypedEpoxyController<List<ProtocolItem>> {
    private final SettingsViewModel viewModel;

    public ProtocolSelectionEpoxyController(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void buildModels(List<ProtocolItem> items) {
        for (ProtocolItem item : items) {
            ItemSettingsBottomSheetObdProtocolBindingModel model = new ItemSettingsBottomSheetObdProtocolBindingModel();
            // Keyed by the protocol's id, so each protocol in the list needs a distinct id for
            // Epoxy to diff the rows.
            model.id(item.protocol.getId());
            model.data = item;
            model.clickHandler = viewModel;
            model.addTo(this);
        }
    }
}
