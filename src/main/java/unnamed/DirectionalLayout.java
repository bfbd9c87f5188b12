/*
 * Layout contract that adds right-to-left detection and the current layout direction to
 * LayoutBase.
 */
package unnamed;

public interface DirectionalLayout extends LayoutBase {
   boolean isRightToLeft();

   LayoutDirection getLayoutDirection();
}
