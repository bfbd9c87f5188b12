package unnamed;

/** One card of the home list (HomeState.items); HomeEpoxyController picks the model by its type. */
public interface HomeItem {
}
