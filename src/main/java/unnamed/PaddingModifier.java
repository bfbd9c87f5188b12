/*
 * Layout node that measures its child inside constraints shrunk by the padding, then sizes itself
 * as child plus padding.
 */
package unnamed;

public final class PaddingModifier extends NodeHandle implements MeasuringNode {
  public InsetValues padding;

  @Override
  public final LayoutInfo measure(MeasuringScope scope, ProtoReader measurable, long constraints) {
    // Start and end resolve against the layout direction, so in right-to-left layouts start is the
    // right edge.
    float start = this.padding.start(scope.getLayoutDirection());
    float top = this.padding.top();
    float end = this.padding.end(scope.getLayoutDirection());
    float bottom = this.padding.bottom();
    if (((DpMath.compare(start, 0.0F) >= 0 ? 1 : 0) & (DpMath.compare(top, 0.0F) >= 0 ? 1 : 0)
            & (DpMath.compare(end, 0.0F) >= 0 ? 1 : 0) & (DpMath.compare(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
      Checks.failPrecondition("Padding must be non-negative");
    }
    int startPx = scope.roundToPx(start);
    int horizontalPadding = scope.roundToPx(end) + startPx;
    int topPx = scope.roundToPx(top);
    int verticalPadding = scope.roundToPx(bottom) + topPx;
    // Example: start 4 px and end 6 px turn a 100 px max width into 94 px; a child 80 px wide
    // gives 90 px, then clamped to the constraints.
    MeasuredItem placeable = measurable.seek(ConstraintsMath.offset(-horizontalPadding, -verticalPadding, constraints));
    return scope.layout(
            ConstraintsMath.constrainWidth(placeable.width + horizontalPadding, constraints),
            ConstraintsMath.constrainHeight(placeable.height + verticalPadding, constraints),
            EmptyMap.INSTANCE,
            new OffsetPlacer(placeable, startPx, topPx, 3));
  }
}
