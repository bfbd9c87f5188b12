/*
 * Lets a layout policy that defines only measure answer intrinsic size queries. Each default
 * method wraps the children as IntrinsicMeasurableWrapper tagged Min or Max and Width or Height,
 * runs measure once with constraints built from n, and reads one value from the result. Height
 * queries read getFirstIndex and width queries read getLastIndex. The four methods differ only in
 * these tags, the constraint slot and the value read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   LayoutInfo measure(LayoutMeasureScope measureScope, List measurables, long constraints);

   default int minIntrinsicHeight(DirectionalLayout directionalLayout, List list, int n) {
      ArrayList<IntrinsicMeasurableWrapper> list2 = new ArrayList<IntrinsicMeasurableWrapper>(list.size());
      for (int size = list.size(), i = 0; i < size; ++i) {
         // Every child must be a ProtoReader, or this cast throws ClassCastException.
         final ProtoReader e = (ProtoReader) list.get(i);
         list2.add(new IntrinsicMeasurableWrapper(e, IntrinsicMinMax.Min, IntrinsicDimension.Height, 0));
      }
      // For height queries n goes into the second argument with mask 13; width queries put it in
      // the fourth argument with mask 7.
      final long b = ConstraintsHelper.create(0, n, 0, 0, 13);
      // Measures the wrapper list, not the original children, in a scope built from the layout and
      // its current layout direction.
      return this.measure(new DensityDelegate(directionalLayout, directionalLayout.getLayoutDirection()), list2, b).getFirstIndex();
   }

   default int minIntrinsicWidth(DirectionalLayout directionalLayout, List list, int n) {
      ArrayList<IntrinsicMeasurableWrapper> list2 = new ArrayList<IntrinsicMeasurableWrapper>(list.size());
      for (int size = list.size(), i = 0; i < size; ++i) {
         final ProtoReader e = (ProtoReader) list.get(i);
         list2.add(new IntrinsicMeasurableWrapper(e, IntrinsicMinMax.Min, IntrinsicDimension.Width, 0));
      }
      final long b = ConstraintsHelper.create(0, 0, 0, n, 7);
      return this.measure(new DensityDelegate(directionalLayout, directionalLayout.getLayoutDirection()), list2, b).getLastIndex();
   }

   default int maxIntrinsicHeight(DirectionalLayout directionalLayout, List list, int n) {
      final ArrayList<IntrinsicMeasurableWrapper> list2 = new ArrayList<IntrinsicMeasurableWrapper>(list.size());
      for (int size = list.size(), i = 0; i < size; ++i) {
         final ProtoReader e = (ProtoReader) list.get(i);
         list2.add(new IntrinsicMeasurableWrapper(e, IntrinsicMinMax.Max, IntrinsicDimension.Height, 0));
      }
      final long b = ConstraintsHelper.create(0, n, 0, 0, 13);
      return this.measure(new DensityDelegate(directionalLayout, directionalLayout.getLayoutDirection()), list2, b).getFirstIndex();
   }

   default int maxIntrinsicWidth(DirectionalLayout directionalLayout, List list, int n) {
      final ArrayList<IntrinsicMeasurableWrapper> list2 = new ArrayList<IntrinsicMeasurableWrapper>(list.size());
      for (int size = list.size(), i = 0; i < size; ++i) {
         final ProtoReader e = (ProtoReader) list.get(i);
         list2.add(new IntrinsicMeasurableWrapper(e, IntrinsicMinMax.Max, IntrinsicDimension.Width, 0));
      }
      final long b = ConstraintsHelper.create(0, 0, 0, n, 7);
      return this.measure(new DensityDelegate(directionalLayout, directionalLayout.getLayoutDirection()), list2, b).getLastIndex();
   }
}
