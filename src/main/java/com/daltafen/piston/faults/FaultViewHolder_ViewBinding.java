/*
 * Connects the four TextView fields of a FaultViewHolder to their views by id when constructed,
 * failing if a view is missing or has another type. unbind nulls those fields and the stored
 * target.
 */
package com.daltafen.piston.faults;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltafen.piston.R;

public class FaultViewHolder_ViewBinding implements Unbinder {
  private FaultViewHolder target;

  public FaultViewHolder_ViewBinding(FaultViewHolder target, View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.affectedSystem = Utils.findRequiredViewAsType(source, R.id.affected_system, "field 'affectedSystem'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    FaultViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.type = null;
    target.affectedSystem = null;
    target.description = null;
  }
}
