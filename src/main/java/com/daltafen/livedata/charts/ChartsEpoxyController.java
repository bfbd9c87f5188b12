/*
 * Turns a mixed list of screen items into Epoxy models, in list order. Sensor charts and
 * unavailable-sensor rows take ids from their enum ordinals. The warning, empty state and premium
 * prompt use fixed string ids, so Epoxy can match models across rebuilds. Click handling goes to
 * the charts view model, except for the empty state, which reports to the main live-data view
 * model.
 */
package com.daltafen.livedata.charts;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Assertions;
import unnamed.ChartsViewModel;
import unnamed.EmptyStateData;
import unnamed.EmptyStateItem;
import unnamed.EmptyStateItemModel;
import unnamed.ItemSensorNotAvailableModel;
import unnamed.ListNotices;
import unnamed.LiveDataMainViewModel;
import unnamed.PremiumPromptBindingModel;
import unnamed.PremiumPromptItem;
import unnamed.PromptData;
import unnamed.SensorChartItem;
import unnamed.SensorChartModel;
import unnamed.SensorData;
import unnamed.SensorNotAvailableData;
import unnamed.SensorsNotAvailableWarningModel;

/**
 * The list is untyped because item kinds are told apart at runtime with instanceof and equality
 * checks.
 */
public final class ChartsEpoxyController extends TypedEpoxyController<List<?>> {
    private final LiveDataMainViewModel mainViewModel;
    private final ChartsViewModel viewModel;

    public ChartsEpoxyController(ChartsViewModel viewModel, LiveDataMainViewModel mainViewModel) {
        super();
        this.viewModel = viewModel;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public void buildModels(List<?> data) {
        // Items are visited in order, so the on-screen model order follows the data list.
        for (Object item : data) {
            if (item instanceof SensorChartItem) {
                SensorChartModel chartModel = new SensorChartModel();
                SensorChartItem chartItem = (SensorChartItem) item;
                // Using the ordinal of the chart type as id keeps the id stable as long as that
                // type keeps its position in its enum.
                chartModel.id(chartItem.type.ordinal());
                chartModel.item = chartItem;
                ChartsViewModel viewModel = this.viewModel;
                // Chart clicks go straight to the charts view model, which is passed in as the
                // handler.
                chartModel.clickHandler = viewModel;
                add(chartModel);
                continue;
            }
            if (item instanceof SensorNotAvailableData) {
                ItemSensorNotAvailableModel dataModel = new ItemSensorNotAvailableModel();
                SensorNotAvailableData dataItem = (SensorNotAvailableData) item;
                // As with charts, the sensor's enum ordinal serves as the id, so each sensor maps
                // to one id.
                dataModel.id(dataItem.sensor.ordinal());
                SensorData sensorData = dataItem.data;
                dataModel.data = sensorData;
                add(dataModel);
                continue;
            }
            // The hint is a single shared value, so it is matched with equals rather than
            // instanceof. areEqual also returns false for a null item instead of throwing.
            if (Intrinsics.areEqual(item, ListNotices.unavailableHint)) {
                SensorsNotAvailableWarningModel warningModel = new SensorsNotAvailableWarningModel();
                warningModel.id("sensors_not_available_warning");
                ChartsViewModel viewModel = this.viewModel;
                warningModel.clickHandler = viewModel;
                add(warningModel);
                continue;
            }
            if (item instanceof EmptyStateItem) {
                EmptyStateItemModel emptyStateModel = new EmptyStateItemModel();
                emptyStateModel.id("empty_state");
                EmptyStateData emptyStateData = ((EmptyStateItem) item).data;
                emptyStateModel.data = emptyStateData;
                LiveDataMainViewModel mainViewModel = this.mainViewModel;
                // Unlike the other models, the empty state reports clicks to the main view model
                // rather than the charts view model.
                emptyStateModel.clickHandler = mainViewModel;
                add(emptyStateModel);
                continue;
            }
            // Any other item type calls Assertions.fail. If that returns, the break ends the
            // loop and later items get no models.
            if (!(item instanceof PremiumPromptItem)) {
                Assertions.fail();
                break;
            }
            // Reached only for a PremiumPromptItem, because every other unmatched kind stopped at
            // the fail branch above.
            PremiumPromptBindingModel promptModel = new PremiumPromptBindingModel();
            promptModel.id("premium_prompt");
            PromptData promptData = ((PremiumPromptItem) item).data;
            promptModel.data = promptData;
            ChartsViewModel viewModel = this.viewModel;
            promptModel.clickListener = viewModel;
            add(promptModel);
        }
    }
}
