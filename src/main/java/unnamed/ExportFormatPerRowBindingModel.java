package unnamed;

import com.daltafen.piston.R;

/**
 * Binds a clickHandler and an item into the export-format-per-row layout, and rebinds only the
 * attributes that changed.
 */
public final class ExportFormatPerRowBindingModel extends d01 implements l82 {
  public ExportViewModel clickHandler;
  public ExportFormatPerRow item;

  @Override
  public final void a(int position, Object lastModelForPosition) {
    t(position, "The model was changed during the bind call.");
  }

  @Override
  public final void b(int position, Object originalModel) {
    t(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final void c(aj1 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ExportFormatPerRowBindingModel)) return false;
    if (!super.equals(o)) return false;
    ExportFormatPerRowBindingModel that = (ExportFormatPerRowBindingModel) o;
    // Only the nullness of clickHandler is compared, so a new non-null handler does not make the
    // model unequal or trigger a rebind.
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
  public final int i() {
    return R.layout.epoxy_item_export_format_per_row;
  }

  @Override
  public final fl1 l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public final void s(Object dataBindingBinding) {
    super.w((c01) dataBindingBinding);
  }

  @Override
  public final String toString() {
    return "ItemExportFormatPerRowBindingModel_{"
        + "clickHandler=" + clickHandler
        + ", item=" + item
        + "}" + super.toString();
  }

  @Override
  public final void u(w56 binding) {
    // Data variable ids 3 and 14 must exist in the layout. If clickHandler fails, item is not
    // attempted.
    if (!binding.n(3, clickHandler)) {
      CoroutineErrors.fail("The attribute clickHandler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      return;
    }
    if (!binding.n(14, item)) {
      CoroutineErrors.fail("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void v(w56 binding,
      fl1 previousModel) {
    // A previous model of another type gets a full bind through u.
    if (!(previousModel instanceof ExportFormatPerRowBindingModel)) {
      u(binding);
      return;
    }
    ExportFormatPerRowBindingModel that = (ExportFormatPerRowBindingModel) previousModel;
    if ((clickHandler == null) != (that.clickHandler == null)) {
      binding.n(3, clickHandler);
    }
    // The item is rebound only when it differs by equals. Two null items count as unchanged.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.n(14, item);
    }
  }
}
