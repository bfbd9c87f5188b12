/*
 * Turns the list of export screen items into Epoxy models, one per item and in list order,
 * choosing the binding model by each item's runtime type. Most rows get a fixed string id, while
 * headers get an id from their label's hash. The shared view model is handed to the toggle, path,
 * per-column, per-row and premium rows as their handler. Warning, header and info rows get no view
 * model. An item of any other kind makes the build throw.
 */
package com.daltafen.livedata.export;

import com.airbnb.epoxy.TypedEpoxyController;

import java.util.Iterator;
import java.util.List;

import unnamed.ExportFormatPerRow;
import unnamed.ExportFormatPerRowBindingModel;
import unnamed.ExportItem;
import unnamed.ExportViewModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HeaderItem;
import unnamed.HeaderItemBindingModel;
import unnamed.InfoItem;
import unnamed.InfoItemBindingModel;
import unnamed.PathItem;
import unnamed.PathItemBindingModel;
import unnamed.PremiumItem;
import unnamed.PremiumPromptBindingModel;
import unnamed.PromptData;
import unnamed.SensorPerColumnBindingModel;
import unnamed.SensorPerColumnItem;
import unnamed.ToggleItem;
import unnamed.ToggleItemBindingModel;
import unnamed.UnitLabel;
import unnamed.WarningItem;
import unnamed.WarningItemBindingModel;
import kotlin.NoWhenBranchMatchedException;

public final class ExportLiveDataEpoxyController extends TypedEpoxyController<List<? extends ExportItem>> {
    /**
     * One view model, fixed at construction, serves as the callback target for every interactive
     * row this controller builds.
     */
    private final ExportViewModel viewModel;

    public ExportLiveDataEpoxyController(ExportViewModel exportViewModel) {
        this.viewModel = exportViewModel;
    }

    @Override
    public void buildModels(List<? extends ExportItem> list) {
        // TypedEpoxyController calls this with the data it was given. An empty list ends the loop
        // at once and builds no models.
        Iterator<? extends ExportItem> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof HeaderItem) {
                    HeaderItemBindingModel headerItemBindingModel = new HeaderItemBindingModel();
                    UnitLabel unitLabel = ((HeaderItem) next).label;
                    // The int hash is widened to a long id, so each distinct label gives its
                    // header its own id across rebuilds.
                    headerItemBindingModel.id((long) unitLabel.hashCode());
                    headerItemBindingModel.item(unitLabel);
                    add(headerItemBindingModel);
                } else if (next instanceof ToggleItem) {
                    ToggleItemBindingModel toggleItemBindingModel = new ToggleItemBindingModel();
                    // Constant ids let Epoxy match each row with its previous model when it diffs
                    // rebuilds, so each of these kinds is expected to appear once per list.
                    toggleItemBindingModel.id("export_live_data_toggle");
                    ToggleItem toggleItem = (ToggleItem) next;
                    toggleItemBindingModel.item(toggleItem);
                    ExportViewModel exportViewModel = this.viewModel;
                    toggleItemBindingModel.viewModel(exportViewModel);
                    add(toggleItemBindingModel);
                } else if (next instanceof PathItem) {
                    PathItemBindingModel pathItemBindingModel = new PathItemBindingModel();
                    pathItemBindingModel.id("destination");
                    PathItem pathItem = (PathItem) next;
                    pathItemBindingModel.item(pathItem);
                    ExportViewModel exportViewModel2 = this.viewModel;
                    pathItemBindingModel.viewModel(exportViewModel2);
                    add(pathItemBindingModel);
                } else if (next instanceof SensorPerColumnItem) {
                    SensorPerColumnBindingModel sensorPerColumnBindingModel = new SensorPerColumnBindingModel();
                    sensorPerColumnBindingModel.id("format_per_column");
                    SensorPerColumnItem sensorPerColumnItem = (SensorPerColumnItem) next;
                    sensorPerColumnBindingModel.item(sensorPerColumnItem);
                    ExportViewModel exportViewModel3 = this.viewModel;
                    // The per-column row takes the view model as a click handler rather than as a
                    // bound view model, unlike the toggle and path rows.
                    sensorPerColumnBindingModel.clickHandler(exportViewModel3);
                    add(sensorPerColumnBindingModel);
                } else if (next instanceof ExportFormatPerRow) {
                    ExportFormatPerRowBindingModel exportFormatPerRowBindingModel = new ExportFormatPerRowBindingModel();
                    exportFormatPerRowBindingModel.id("format_per_row");
                    ExportFormatPerRow exportFormatPerRow = (ExportFormatPerRow) next;
                    exportFormatPerRowBindingModel.item(exportFormatPerRow);
                    ExportViewModel exportViewModel4 = this.viewModel;
                    exportFormatPerRowBindingModel.clickHandler(exportViewModel4);
                    add(exportFormatPerRowBindingModel);
                } else if (next instanceof WarningItem) {
                    WarningItemBindingModel warningItemBindingModel = new WarningItemBindingModel();
                    warningItemBindingModel.id("permission_warning");
                    WarningItem warningItem = (WarningItem) next;
                    warningItemBindingModel.item(warningItem);
                    add(warningItemBindingModel);
                } else if (next instanceof PremiumItem) {
                    PremiumPromptBindingModel premiumPromptBindingModel = new PremiumPromptBindingModel();
                    premiumPromptBindingModel.id("premium_prompt");
                    PromptData premiumPromptData = ((PremiumItem) next).data;
                    // The premium prompt model has its prompt data and listener assigned as fields
                    // rather than through builder-style setters.
                    premiumPromptBindingModel.data = premiumPromptData;
                    ExportViewModel exportViewModel5 = this.viewModel;
                    premiumPromptBindingModel.clickListener = exportViewModel5;
                    add(premiumPromptBindingModel);
                } else if (Intrinsics.areEqual(next, InfoItem.INSTANCE)) {
                    InfoItemBindingModel infoItemBindingModel = new InfoItemBindingModel();
                    infoItemBindingModel.id("export_edit_inactive_info");
                    add(infoItemBindingModel);
                } else {
                    // An item of any other kind is a programming error.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                return;
            }
        }
    }
}
