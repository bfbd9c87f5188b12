/*
 * Builds Epoxy models for the fault history list from a list of mixed types. History entries, the
 * empty state, formatted values and the premium prompt each get their own model kind, chosen by
 * instanceof. Any other type calls Assertions.unreachable and ends the build. The view model
 * passed at construction goes into every history row and serves as the premium prompt's click
 * listener, so taps on those rows reach it.
 */
package com.daltafen.faults.history;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import unnamed.Assertions;
import unnamed.ChannelEventViewModel;
import unnamed.EmptyState;
import unnamed.FaultsHistoryEntry;
import unnamed.FormattedValue;
import unnamed.FormattedValueItem;
import unnamed.ItemFaultsEmptyStateModel;
import unnamed.ItemFaultsHistoryModel;
import unnamed.ItemFormattedValueModel;
import unnamed.PremiumPromptBindingModel;
import unnamed.PremiumPromptItem;
import unnamed.PromptData;

public final class FaultsHistoryEpoxyController extends TypedEpoxyController<List<?>> {
    public static final int $stable = 8;
    /**
     * Shared by every history row and by the premium prompt; it is never replaced after
     * construction.
     */
    private final ChannelEventViewModel viewModel;

    public FaultsHistoryEpoxyController(ChannelEventViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void buildModels(List<?> data) {
        for (Object faultData : data) {
            if (faultData instanceof FaultsHistoryEntry) {
                ItemFaultsHistoryModel history = new ItemFaultsHistoryModel();
                FaultsHistoryEntry historyData = (FaultsHistoryEntry) faultData;
                // The ID is the entry's own id, so a row keeps its identity when the list is
                // rebuilt.
                history.id(historyData.id);
                ChannelEventViewModel viewModel = this.viewModel;
                history.entry = historyData;
                history.viewModel = viewModel;
                add(history);
            } else if (faultData instanceof EmptyState) {
                ItemFaultsEmptyStateModel emptyState = new ItemFaultsEmptyStateModel();
                // A fixed ID; the list is expected to hold at most one empty state, since two
                // would collide.
                emptyState.id("empty_state");
                emptyState.data = ((EmptyState) faultData).data;
                add(emptyState);
            } else if (faultData instanceof FormattedValueItem) {
                ItemFormattedValueModel formatted = new ItemFormattedValueModel();
                FormattedValue value = ((FormattedValueItem) faultData).value;
                // The ID comes from the text's hashCode, so two values with the same text would
                // share an ID.
                formatted.id(value.text.hashCode());
                formatted.value = value;
                add(formatted);
            } else if (faultData instanceof PremiumPromptItem) {
                PremiumPromptBindingModel premium = new PremiumPromptBindingModel();
                // A fixed ID, so only one premium prompt can appear in a list.
                premium.id("premium_prompt");
                PromptData message = ((PremiumPromptItem) faultData).data;
                premium.data = message;
                ChannelEventViewModel viewModel2 = this.viewModel;
                // The view model handles clicks on the prompt.
                premium.clickListener = viewModel2;
                add(premium);
            } else {
                Assertions.unreachable();
                // If unreachable returns, the loop stops here, and no item after the unexpected
                // one gets a model.
                break;
            }
        }
    }
}
