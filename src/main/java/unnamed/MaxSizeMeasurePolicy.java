/*
 * Layout measure policy that sizes a parent from its children in mode 0 and throws for any other
 * mode. With no children the parent takes the constraints' minimum width and height. With one
 * child it takes that child's measured size, run through constrainWidth and constrainHeight. With
 * several it takes the largest width and the largest height seen among them, constrained the same
 * way. Every child is measured with the parent's own constraints and placed through a placement
 * block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy extends ErrorMeasurePolicy {

    /**
     * Shared mode-0 instance; its message goes to the ErrorMeasurePolicy base.
     */
    public static final MaxSizeMeasurePolicy UNDEFINED_INTRINSICS = new MaxSizeMeasurePolicy("Undefined intrinsics block and it is required", 0);

    public final int mode;

    public MaxSizeMeasurePolicy(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    @Override
    public final LayoutInfo measure(LayoutMeasureScope measureScope, List measurables, long constraints) {
        LayoutInfo layoutInfo;

        switch (mode) {
            case 0: 
                int size = measurables.size();
                if (size == 0) {
                    int minConstraints = ConstraintBits.minWidth(constraints);
                    int deltaConst = ConstraintBits.minHeight(constraints) ;

                    layoutInfo = measureScope.layout(
                        minConstraints,
                        deltaConst,
                        EmptyLineMap.INSTANCE,
                        PlacementBlocks.EMPTY
                    );
                } else if (size != 1) {
                    // Size to the largest child in each dimension
                    List measurablesList = new ArrayList(measurables.size());
                    // Width and height maxima are tracked separately, so children of 40x10 and
                    // 20x30 yield 40x30 before constraining, which need not match any single
                    // child.
                    int maxParentWidth = 0;
                    int maxParentHeight = 0;
                    for (int i = 0, szI = measurables.size(); i < szI; i++) {
                        PlacedChild placeable = ((MeasurableChild) measurables.get(i)).measure(constraints);
                        maxParentWidth = Math.max(placeable.width, maxParentWidth);
                        maxParentHeight = Math.max(placeable.height, maxParentHeight);
                        measurablesList.add(placeable);
                    }
                    layoutInfo = measureScope.layout(
                            ConstraintMath.constrainWidth(maxParentWidth, constraints),
                            ConstraintMath.constrainHeight(maxParentHeight, constraints),
                            EmptyLineMap.INSTANCE,
                            new ListPlacementBlock(2, measurablesList)
                    );
                } else {
                    // The single-child path skips the list and wraps the one placed child
                    // directly.
                    final PlacedChild singleTypeMeasurable = ((MeasurableChild) measurables.get(0)).measure(constraints);
                    final int deltaWidth = singleTypeMeasurable.width;
                    final int widthAM = ConstraintMath.constrainWidth(deltaWidth, constraints);
                    final int heightAM = ConstraintMath.constrainHeight(singleTypeMeasurable.height, constraints);
                    layoutInfo = measureScope.layout(
                            widthAM,
                            heightAM,
                            EmptyLineMap.INSTANCE,
                            new PlacementBlock(singleTypeMeasurable, 6)
                    );
                }
                return layoutInfo;
            default: 
                // Reached for every mode other than 0.
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
