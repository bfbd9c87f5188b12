package unnamed;

/** Stand-in for a library view component that keeps the window insets it was given (library internal, renamed in the first commit). */
public abstract class InsetsTarget {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    /** Re-lays out the component with the stored insets. */
    public abstract void refreshInsets();
}
