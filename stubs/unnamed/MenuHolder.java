package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** Stand-in for the action menu presenter's state (appcompat internal, renamed in the first commit). */
public final class MenuHolder {
    public MenuPresenter.Callback callback;
    public MenuBuilder rootMenu;
    public int openSubMenuId;
}
