package com.daltafen.faults.history.details;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.Assertions;
import unnamed.DetailsItem;
import unnamed.FaultData;
import unnamed.FaultItem;
import unnamed.ItemFaultBindingModel_;
import unnamed.UdsFaultData;
import unnamed.UdsFaultItem;
import unnamed.UdsFaultItemModel_;
import unnamed.UnitLabel;
import unnamed.UnitLabelItem;
import unnamed.UnitLabelItemModel_;

/**
 * Builds one row model per DetailsItem. Three kinds are handled: fault, UDS fault and unit label.
 */
public final class FaultsHistoryActionDetailsEpoxyController extends TypedEpoxyController<List<? extends DetailsItem>> {

    @Override
    public void buildModels(List<? extends DetailsItem> list) {
        for (DetailsItem action : list) {
            if (action instanceof FaultItem) {
                ItemFaultBindingModel_ bindingModel = new ItemFaultBindingModel_();
                FaultData faultModel = ((FaultItem) action).fault;
                // Model ids come from the hash of the fault id. Two items whose ids hash alike get
                // the same model id.
                bindingModel.id((long) faultModel.id.hashCode());
                bindingModel.hide();
                bindingModel.faultModel = faultModel;
                add(bindingModel);
            } else if (action instanceof UdsFaultItem) {
                UdsFaultItemModel_ bindingModel2 = new UdsFaultItemModel_();
                UdsFaultData udsFaultModel = ((UdsFaultItem) action).fault;
                bindingModel2.id((long) udsFaultModel.id.hashCode());
                bindingModel2.hide();
                bindingModel2.udsFaultModel = udsFaultModel;
                add(bindingModel2);
            } else if (action instanceof UnitLabelItem) {
                UnitLabelItemModel_ bindingModel3 = new UnitLabelItemModel_();
                UnitLabel label = ((UnitLabelItem) action).label;
                // Labels take their id from the label's own hashCode rather than from an id field.
                bindingModel3.id((long) label.hashCode());
                bindingModel3.hide();
                bindingModel3.label = label;
                add(bindingModel3);
            } else {
                // Any other item type fails the assertion and ends the build. Models added before
                // it stay.
                Assertions.fail();
                return;
            }
        }
    }
}
