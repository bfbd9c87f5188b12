/*
 * Drawing callback that first draws the scope's existing content, then draws a fill with the
 * stored fill style, start and end times and stroke spec, and returns Unit.
 */
package unnamed;

public final class ChartDrawer implements Expression {
  public final FillStyle theme;
  public final long startTime;
  public final long endTime;
  public final StrokeSpec style;

  public ChartDrawer(SolidFill theme, long startTime, long endTime, StrokeSpec style) {
    this.theme = theme;
    this.startTime = startTime;
    this.endTime = endTime;
    this.style = style;
  }

  @Override
  public final Object invoke(Object target) {
    DrawingScope scope = (DrawingScope) target;
    scope.drawContent();
    DrawingOps.drawFill(scope, this.theme, this.startTime, this.endTime, 0.0F, this.style, 104);
    return Unit.INSTANCE;
  }
}
