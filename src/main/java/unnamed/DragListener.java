/*
 * Moves the cursor handle of a ReportViewModel while it is dragged. onStart takes the handle's
 * center as the drag origin and marks the cursor handle as dragging. onDrag adds up deltas and
 * collapses the selection at the text offset under the current position. onUp and onStop clear the
 * dragging handle and position, and onPress and onCancel do nothing.
 */
package unnamed;

public final class DragListener implements DragCallbacks {
    public final ReportViewModel viewModel;

    public DragListener(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onUp() {
        ReportViewModel vm2 = this.viewModel;
        vm2.draggingHandle.setValue(null);
        vm2.currentDragPosition.setValue(null);
    }

    @Override
    public final void onStop() {
        ReportViewModel vm = this.viewModel;
        vm.draggingHandle.setValue(null);
        vm.currentDragPosition.setValue(null);
    }

    @Override
    public final void onPress() {
        return;
    }

    @Override
    public final void onStart(long startPoint, PointerData event) {
        ReportViewModel model = this.viewModel;
        // Without a layout result, either no fieldState or a null layoutResult, the drag does not
        // start and the model stays unchanged.
        long center = RectMath.centerOf(model.handleRect(true));
        Scale graphScale = model.fieldState != null ? model.fieldState.layoutResult() : null;
        if (graphScale != null) {
            model.dragBeginPosition = graphScale.translate(center);
            model.currentDragPosition.setValue(new Position(model.dragBeginPosition));
            model.dragTotalDistance = 0L;
            model.draggingHandle.setValue(HandleKind.Cursor);
            model.setShowToolbar(false);
        }
    }

    @Override
    public final void onDrag(long delta) {
        ReportViewModel model = this.viewModel;
        // The distance is added up even when no layout is available, so later moves still count
        // earlier deltas.
        model.dragTotalDistance = Position.plus(model.dragTotalDistance, delta);
        Scale scale = model.fieldState != null ? model.fieldState.layoutResult() : null;
        if (scale != null) {
            model.currentDragPosition.setValue(new Position(Position.plus(model.dragBeginPosition, model.dragTotalDistance)));
            // The offset under the drag point is mapped back to the original text and packed as an
            // empty range, placing the cursor there.
            int offset = model.positionMapping.transformedToOriginal(scale.offsetFor(true, model.dragPosition().packed));
            long newSpan = TextRanges.pack(offset, offset);
            // Only a change of selection triggers feedback and onValueChange, so moving within one
            // character position repeats neither.
            if (!Span.sameRange(newSpan, model.value().selection)) {
                // Haptic feedback plays when the field is focused or there is no fieldState, and
                // only if a performer is set.
                if (model.fieldState == null || (((Boolean) model.fieldState.focused.getValue()).booleanValue())) {
                    FeedbackPerformer feedback = model.feedback;
                    if (feedback != null) {
                        ((PlatformFeedback) feedback).perform(9);
                    }
                }
                model.onValueChange.invoke(ReportViewModel.createValue(model.value().text, newSpan));
                model.previousSelection = new Span(newSpan);
            }
        }
    }

    @Override
    public final void onCancel() {
        return;
    }
}
