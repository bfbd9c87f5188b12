/*
 * Plain mutable holder with no behaviour of its own. It carries five flags, a host view group,
 * anchor and content views, a saved bundle, four edge values, and a menu, list presenter and
 * context for other code to fill and read.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ListMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;

public final class LayoutState {
   public boolean flagK;
   public boolean flagL;
   public boolean flagM;
   public boolean flagN;
   public boolean flagO;
   public ViewGroup host;
   public View anchorView;
   public Bundle savedState;
   public int left;
   public int top;
   public int right;
   public int bottom;
   public View contentView;
   public MenuBuilder data;
   public ListMenuPresenter config;
   public Context scope;
}
