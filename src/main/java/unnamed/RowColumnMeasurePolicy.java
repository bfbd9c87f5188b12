/*
 * Contract for main-axis and cross-axis measuring: building a spec, reading item sizes, measuring
 * a range of items and arranging their positions.
 */
package unnamed;

public interface RowColumnMeasurePolicy {
   long computeMeasureSpec(int mainMin, int mainMax, int crossMax, boolean fill);

   int getMainAxisSize(MeasuredItem item);

   int getCrossAxisSize(MeasuredItem item);

   LayoutInfo measure(MeasuredItem[] items, MeasureContext context, int[] positions, int start, int end);

   void arrange(int mainAxisSize, MeasureContext context, int[] sizes, int[] positions);
}
