/*
 * Holds a ScreenModel and a ScreenListener together, both fixed at construction.
 */
package unnamed;

public final class ScreenStatePair {

    public final ScreenListener listener;
    public final ScreenModel model;

    public ScreenStatePair(ScreenModel model, ScreenListener listener) {
        this.model = model;
        this.listener = listener;
    }
}
