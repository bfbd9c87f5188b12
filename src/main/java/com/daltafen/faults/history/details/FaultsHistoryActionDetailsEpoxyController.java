/*
 * Rebuilds the Epoxy model list from a list of detail items, one model per item in list order.
 * Fault items become fault binding models, UDS fault items become UDS fault models and unit labels
 * become header models. Each model's id is a hash of the fault key or of the label, which lets
 * Epoxy match models across rebuilds when new data is set.
 */
package com.daltafen.faults.history.details;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.Assertions;
import unnamed.DetailsItem;
import unnamed.FaultItem;
import unnamed.FaultModel;
import unnamed.HeaderItemBindingModel;
import unnamed.ItemFaultBindingModel;
import unnamed.UdsFaultItem;
import unnamed.UdsFaultItemModel;
import unnamed.UdsFaultModel;
import unnamed.UnitLabel;
import unnamed.UnitLabelItem;

public final class FaultsHistoryActionDetailsEpoxyController extends TypedEpoxyController<List<? extends DetailsItem>> {

    @Override
    public void buildModels(List<? extends DetailsItem> list) {
        // An empty list builds no models.
        for (DetailsItem action : list) {
            if (action instanceof FaultItem) {
                ItemFaultBindingModel bindingModel = new ItemFaultBindingModel();
                FaultModel faultModel = ((FaultItem) action).fault;
                // Model ids come from the hash of the fault key. Two items whose keys hash alike get
                // the same model id.
                bindingModel.id((long) faultModel.key.hashCode());
                bindingModel.faultModel = faultModel;
                add(bindingModel);
            } else if (action instanceof UdsFaultItem) {
                UdsFaultItemModel bindingModel2 = new UdsFaultItemModel();
                UdsFaultModel udsFaultModel = ((UdsFaultItem) action).fault;
                bindingModel2.id((long) udsFaultModel.key.hashCode());
                bindingModel2.udsFaultModel = udsFaultModel;
                add(bindingModel2);
            } else if (action instanceof UnitLabelItem) {
                HeaderItemBindingModel bindingModel3 = new HeaderItemBindingModel();
                UnitLabel label = ((UnitLabelItem) action).label;
                // Header ids come from the label's own hashCode rather than from a key field.
                bindingModel3.id((long) label.hashCode());
                bindingModel3.item = label;
                add(bindingModel3);
            } else {
                // Any item of another type reaches this branch; if Assertions.fail returns, the
                // loop ends here and only the models added before this item are kept.
                Assertions.fail();
                return;
            }
        }
    }
}
