/*
 * Connects the swipe layout, empty-view image, text and container fields of a FaultsFragment to
 * their views by id, failing if any is missing or has the wrong type. unbind nulls them and throws
 * if called twice.
 */
package com.daltafen.piston.faults;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltafen.piston.R;

public class FaultsFragment_ViewBinding implements Unbinder {
  private FaultsFragment target;

  public FaultsFragment_ViewBinding(FaultsFragment target, View source) {
    this.target = target;

    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'emptyText'", TextView.class);
    // emptyView is fetched as a plain View because only its visibility is changed.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    FaultsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefresh = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.emptyView = null;
  }
}
