package unnamed;

/**
 * The app module's bindings receive their clicks here, with the id of the view that was clicked.
 */
public interface BindingClickListener {
    void handleClick(int sourceId);
}
