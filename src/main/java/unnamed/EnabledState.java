/*
 * Holds one observable enabled flag, created with initial value false.
 */
package unnamed;

public final class EnabledState implements UiState {
  public final ObservableValue enabled;

  public EnabledState() {
    Object initial = Boolean.FALSE;
    this.enabled = StateFactory.create(initial);
  }
}
