package com.daltafen.faults.history;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.Assertions;
import unnamed.ChannelEventViewModel;
import unnamed.EmptyState;
import unnamed.FaultsHistoryEntry;
import unnamed.FaultsHistoryItem;
import unnamed.FormattedValue;
import unnamed.FormattedValueItem;
import unnamed.ItemFaultsEmptyStateModel;
import unnamed.ItemFaultsHistoryModel;
import unnamed.ItemFormattedValueModel;
import unnamed.ItemPremiumPromptModel;
import unnamed.PremiumPrompt;
import unnamed.PremiumPromptItem;

public final class FaultsHistoryEpoxyController extends TypedEpoxyController<List<? extends FaultsHistoryItem>> {
    public static final int $stable = 8;
    private final ChannelEventViewModel viewModel;

    /**
     * Every history row and premium prompt built here shares this one view model.
     */
    public FaultsHistoryEpoxyController(ChannelEventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void buildModels(List<? extends FaultsHistoryItem> data) {
        for (FaultsHistoryItem faultData : data) {
            // Row order follows the input list; an empty list builds no rows.
            if (faultData instanceof FaultsHistoryEntry) {
                ItemFaultsHistoryModel history = new ItemFaultsHistoryModel();
                FaultsHistoryEntry historyData = (FaultsHistoryEntry) faultData;
                // The entry id is the row id, so a row keeps its identity across rebuilds while
                // its id is unchanged.
                history.x(historyData.id);
                ChannelEventViewModel viewModel = this.viewModel;
                history.p();
                history.entry = historyData;
                history.p();
                history.viewModel = viewModel;
                add(history);
            } else if (faultData instanceof EmptyState) {
                ItemFaultsEmptyStateModel emptyState = new ItemFaultsEmptyStateModel();
                // Fixed id, so only one empty state per build avoids an id clash.
                emptyState.m("empty_state");
                emptyState.p();
                emptyState.data = ((EmptyState) faultData).data;
                add(emptyState);
            } else if (faultData instanceof FormattedValueItem) {
                ItemFormattedValueModel formatted = new ItemFormattedValueModel();
                FormattedValue value = ((FormattedValueItem) faultData).value;
                // The id is the label's hashCode, so two values with the same label share an id.
                formatted.n(value.label.hashCode());
                formatted.p();
                formatted.value = value;
                add(formatted);
            } else if (faultData instanceof PremiumPromptItem) {
                ItemPremiumPromptModel premium = new ItemPremiumPromptModel();
                // Fixed id, so only one premium prompt per build avoids an id clash.
                premium.m("premium_prompt");
                PremiumPrompt message = ((PremiumPromptItem) faultData).prompt;
                premium.p();
                premium.prompt = message;
                ChannelEventViewModel viewModel2 = this.viewModel;
                premium.p();
                // The prompt gets the same view model as the history rows.
                premium.viewModel = viewModel2;
                add(premium);
            } else {
                // Any other item type is treated as impossible; the break means items after it are
                // never added.
                Assertions.unreachable();
                break;
            }
        }
    }
}
