/*
 * An Epoxy data-binding model for one row of the export-format list, carrying a click handler and
 * an item into the epoxy_item_export_format_per_row layout. Setters mark mutations, addTo
 * registers the model, and the bind hooks reject changes made after adding. equals, hashCode and
 * the partial rebind all judge the handler by nullness only and the item by value. A row is
 * therefore redrawn when its item changes, but not when it only receives a different handler
 * instance.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.daltafen.piston.R;

public final class ExportFormatPerRowBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared only as null or non-null, so replacing one non-null handler with another counts as no
   * change.
   */
  public ExportViewModel clickHandler;
  public ExportFormatPerRow item;

  /**
   * Sets clickHandler; like every change of a model, only before the controller has added it.
   */
  public final ExportFormatPerRowBindingModel clickHandler(ExportViewModel clickHandler) {
    onMutation();
    this.clickHandler = clickHandler;
    return this;
  }

  /**
   * Sets item; like every change of a model, only before the controller has added it.
   */
  public final ExportFormatPerRowBindingModel item(ExportFormatPerRow item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder lastModelForPosition, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder originalModel, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExportFormatPerRowBindingModel)) return false;
    if (!super.equals(o)) return false;
    ExportFormatPerRowBindingModel that = (ExportFormatPerRowBindingModel) o;
    // Example: two models with different non-null handlers and equal items are equal; a model with
    // a handler and one without are not.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int _result = super.hashCode();
    // 28629151 is 31^5
    _result = 28629151 * _result + (clickHandler != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    return _result;
  }

  @Override
  protected final int getDefaultLayout() {
    return R.layout.epoxy_item_export_format_per_row;
  }

  @Override
  public final ExportFormatPerRowBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingBinding) {
    super.unbind(dataBindingBinding);
  }

  @Override
  public final String toString() {
    return "ItemExportFormatPerRowBindingModel_{"
        + "clickHandler=" + clickHandler
        + ", item=" + item
        + "}" + super.toString();
  }

  @Override
  protected final void setDataBindingVariables(ViewDataBinding binding) {
    // Both variables must exist in the layout; a missing clickHandler is reported before item is
    // even set.
    if (!binding.setVariable(3, clickHandler)) {
      throw new IllegalStateException("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(14, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected final void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // A previous model of another type gets a full bind.
    if (!(previousModel instanceof ExportFormatPerRowBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ExportFormatPerRowBindingModel that = (ExportFormatPerRowBindingModel) previousModel;
    // The handler is pushed again only when it switches between null and non-null.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      binding.setVariable(3, clickHandler);
    }
    // The item is pushed again whenever equals says it differs, including a change from null to
    // non-null in either direction.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(14, item);
    }
  }
}
