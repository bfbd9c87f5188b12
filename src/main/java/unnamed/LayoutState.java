package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Mutable holder with no behaviour; every field starts at its default of false, 0 or null.
 */
public final class LayoutState {
   public boolean flagK;
   public boolean flagL;
   public boolean flagM;
   public boolean flagN;
   public boolean flagO;
   public LayoutHost host;
   public View anchorView;
   public Bundle savedState;
   public int left;
   public int top;
   public int right;
   public int bottom;
   public View contentView;
   public LayoutData data;
   public LayoutConfig config;
   public LayoutScope scope;
}
