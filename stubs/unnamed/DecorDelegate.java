package unnamed;

/** Stand-in for a UI compat library internal (renamed in the first commit): the decor state the action-mode insets code keeps. */
public final class DecorDelegate {
    public android.content.Context context;
    public android.view.View actionModeView;
    public android.graphics.Rect tempRect1;
    public android.graphics.Rect tempRect2;
    public android.view.ViewGroup subDecor;
    public android.view.View statusGuard;
    public boolean overlayActionMode;
}
