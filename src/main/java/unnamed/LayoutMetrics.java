/*
 * Exposes a layout's row count, maximum index and current LayoutState through three getters.
 */
package unnamed;

public interface LayoutMetrics {
  int getRowCount();

  int getMaxIndex();

  LayoutState getLayoutState();
}
