/*
 * Turns a list of fault screen items into Epoxy models in one pass, in list order. A unit item
 * becomes a header row. A fault group expands to one row per fault and then one per UDS fault, and
 * an empty-state item becomes one empty-state row.
 */
package com.daltafen.faults;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Iterator;
import java.util.List;

import unnamed.Assertions;
import unnamed.EmptyStateData;
import unnamed.EmptyStateItem;
import unnamed.FaultGroup;
import unnamed.FaultModel;
import unnamed.FaultsUiItem;
import unnamed.HeaderItemBindingModel;
import unnamed.ItemFaultBindingModel;
import unnamed.ItemFaultsEmptyStateModel;
import unnamed.UdsFaultItemModel;
import unnamed.UdsFaultModel;
import unnamed.UnitItem;
import unnamed.UnitLabel;

public final class FaultsEpoxyController extends TypedEpoxyController<List<? extends FaultsUiItem>> {
    public static final int $stable = 8;
    
    @Override
    public void buildModels(final List<? extends FaultsUiItem> list) {
        for (final FaultsUiItem faultsUiItem : list) {
            if (faultsUiItem instanceof UnitItem) {
                final HeaderItemBindingModel unitLabelItem = new HeaderItemBindingModel();
                final UnitLabel label = ((UnitItem)faultsUiItem).label;
                // Ids come from the hashCode of the label or key, so two items with equal labels
                // or keys get the same model id.
                unitLabelItem.id(label.hashCode());
                unitLabelItem.show();
                unitLabelItem.item = label;
                this.add(unitLabelItem);
            } else if (faultsUiItem instanceof FaultGroup) {
                final FaultGroup faultGroup = (FaultGroup)faultsUiItem;
                // All plain faults of a group are added before any of its UDS faults, so within
                // that group the UDS rows always come after them.
                Iterator<FaultModel> iterator = faultGroup.faults.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    final FaultModel faultModel = iterator.next();
                    final ItemFaultBindingModel itemFaultBindingModel = new ItemFaultBindingModel();
                    itemFaultBindingModel.id(faultModel.key.hashCode());
                    itemFaultBindingModel.show();
                    itemFaultBindingModel.faultModel = faultModel;
                    this.add(itemFaultBindingModel);
                }
                final Iterator<UdsFaultModel> iterator2 = faultGroup.udsFaults.iterator();
                while (iterator2.hasNext()) {
                    final UdsFaultModel udsFaultModel = iterator2.next();
                    final UdsFaultItemModel udsFaultItemModel = new UdsFaultItemModel();
                    udsFaultItemModel.id(udsFaultModel.key.hashCode());
                    udsFaultItemModel.show();
                    udsFaultItemModel.udsFaultModel = udsFaultModel;
                    this.add(udsFaultItemModel);
                }
            } else {
                // Any other item type calls Assertions.unreachable. If that returns, break leaves
                // the for loop, so no later item gets a model.
                if (!(faultsUiItem instanceof EmptyStateItem)) {
                    Assertions.unreachable();
                    break;
                }
                final ItemFaultsEmptyStateModel itemFaultsEmptyStateModel = new ItemFaultsEmptyStateModel();
                final EmptyStateData data = ((EmptyStateItem)faultsUiItem).data;
                itemFaultsEmptyStateModel.id(data.hashCode());
                itemFaultsEmptyStateModel.show();
                itemFaultsEmptyStateModel.data = data;
                this.add(itemFaultsEmptyStateModel);
            }
        }
    }
}
