/*
 * Connects an ElmInfoViewHolder to its layout. The constructor looks up each view by id in the
 * source view and stores it in the matching holder field. unbind later sets every one of those
 * fields to null, so the holder no longer references the views. One binding instance serves a
 * single bind-and-unbind cycle.
 */
package com.daltafen.piston.info.elm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltafen.piston.R;

public class ElmInfoViewHolder_ViewBinding implements Unbinder {
  private ElmInfoViewHolder target;

  public ElmInfoViewHolder_ViewBinding(ElmInfoViewHolder target, View source) {
    this.target = target;

    // Required lookups fail if the id is missing from the layout. The typed variant also checks
    // the view's class, and the description string names the field in that error.
    target.elmIcon = Utils.findRequiredViewAsType(source, R.id.elm_icon, "field 'elmIcon'", ImageView.class);
    target.elmVersion = Utils.findRequiredViewAsType(source, R.id.elm_version, "field 'elmVersion'", TextView.class);
    target.elmAddress = Utils.findRequiredViewAsType(source, R.id.elm_address, "field 'elmAddress'", TextView.class);
    target.elmSupportsAllCommands = Utils.findRequiredViewAsType(source, R.id.elm_supports_all_commands, "field 'elmSupportsAllCommands'", TextView.class);
    target.elmValidResponsesRatio = Utils.findRequiredViewAsType(source, R.id.elm_valid_responses_ratio, "field 'elmValidResponsesRatio'", TextView.class);
    target.elmPidsRate = Utils.findRequiredViewAsType(source, R.id.elm_pids_rate, "field 'elmPidsRate'", TextView.class);
    // These two fields are stored as plain View, so no type check is made for them.
    target.elmProblemIcon = Utils.findRequiredView(source, R.id.elm_problem_icon, "field 'elmProblemIcon'");
    target.elmProblemLabel = Utils.findRequiredView(source, R.id.elm_problem_label, "field 'elmProblemLabel'");
    target.elmProblemDescription = Utils.findRequiredViewAsType(source, R.id.elm_problem_description, "field 'elmProblemDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ElmInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the exception above instead of running
    // twice.
    this.target = null;

    target.elmIcon = null;
    target.elmVersion = null;
    target.elmAddress = null;
    target.elmSupportsAllCommands = null;
    target.elmValidResponsesRatio = null;
    target.elmPidsRate = null;
    target.elmProblemIcon = null;
    target.elmProblemLabel = null;
    target.elmProblemDescription = null;
  }
}
