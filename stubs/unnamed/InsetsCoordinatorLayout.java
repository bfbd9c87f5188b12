package unnamed;

/** Stand-in for a layout library internal (renamed in the first commit): a coordinator layout with the insets state it keeps. */
public class InsetsCoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public androidx.core.view.WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public InsetsCoordinatorLayout(android.content.Context context) {
        super(context);
    }
}
