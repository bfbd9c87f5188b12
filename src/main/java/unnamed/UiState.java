package unnamed;

/** A screen state a view model publishes (EmptyState, EnabledState, ...). */
public interface UiState {
}
